/*
 * Drives the whole app under Robolectric. It starts the local backend and the launcher, waits for
 * Home, saves a sub-group made from the backend's jp_vip group as the last selection, then taps
 * connect. The VIP pre-connect dialog must appear and the VPN must stay Idle. After the rewarded
 * video, VipManager.vipUnlocked must turn true, the connected summary must open and the best
 * server must belong to jp_vip. The backend is stopped once, after the whole class.
 */
package com.ellaria.guard.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ellaria.guard.HomeActivity;
import com.ellaria.guard.VipManager;
import com.ellaria.guard.common.Waits;
import com.ellaria.guard.common.cloud.ServerConfigLoader;
import com.ellaria.guard.common.cloud.ServerGroupSelector;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.tool.AppLauncher;
import com.ellaria.guard.vpn.ConnectedSummaryActivity;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.telsavio.handler.handler.RewardedAdHandler;
import com.x.swift.guard.vpn.R;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** VIP pre-connect: an all-VIP group connects only after the reward video. */
@RunWith(RobolectricTestRunner.class)
public class PreConnectVipServerDialogFragmentTest {

    @AfterClass
    public static void stopBackend() {
        AppLauncher.stopBackend();
    }

    @Test
    public void vipGroupAsksForTheVideoAndConnectsAfterTheReward() throws Exception {
        AppLauncher.startBackend();
        AppLauncher.startLauncher();
        ActivityController<HomeActivity> home =
                AppLauncher.startIntent(AppLauncher.awaitStarted(HomeActivity.class, 500L, 20000L));
        // Only a group whose id is exactly jp_vip is saved. If the backend sends none, nothing is
        // saved and the earlier selection stays.
        for (ServerGroup g : ServerConfigLoader.getServerResponse().serverGroups) {
            if ("jp_vip".equals(g.groupId)) {
                ServerGroupSelector.saveLastSelectedGroup(ServerGroupSelector.createSubGroup(g, true));
            }
        }
        // a quick double tap asks for the dialog twice before either is added
        home.get().findViewById(R.id.connect_button).performClick();
        home.get().findViewById(R.id.connect_button).performClick();
        // Commits the pending fragment transactions so the dialog can be found under the tag the
        // lookup uses, the simple name of its class.
        home.get().getSupportFragmentManager().executePendingTransactions();
        PreConnectVipServerDialogFragment dialog = (PreConnectVipServerDialogFragment) home.get()
                .getSupportFragmentManager().findFragmentByTag(PreConnectVipServerDialogFragment.class.getSimpleName());
        assertNotNull("no VIP dialog", dialog);
        // The null result shows that no connected-summary screen was started: the dialog holds the
        // connect back.
        assertNull(AppLauncher.awaitStarted(ConnectedSummaryActivity.class, 200L, 1000L));
        assertEquals(BaseService.State.Idle, MMKVStore.INSTANCE.getVpnState());

        // When no rewarded ad is ready, the first tap must not connect. The looper is then idled
        // in 100 ms steps, at most 100 times (10 s), until an ad is ready for the second tap.
        if (!RewardedAdHandler.isAnyReady(home.get())) {
            dialog.getView().findViewById(R.id.dialog_watch_video_now_again_desc).performClick();
            assertEquals(BaseService.State.Idle, MMKVStore.INSTANCE.getVpnState());
            for (int i = 0; i < 100 && !RewardedAdHandler.isAnyReady(home.get()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
        dialog.getView().findViewById(R.id.dialog_watch_video_now_again_desc).performClick();
        Waits.until(() -> VipManager.vipUnlocked);
        // Home is paused and resumed after the unlock, and only then is the connected summary
        // awaited.
        home.pause().resume();
        assertNotNull(AppLauncher.awaitStarted(ConnectedSummaryActivity.class, 500L, 40000L));
        assertEquals("jp_vip", MMKVStore.INSTANCE.getBestServer().getGroupId());
    }
}
