/*
 * Exercises the Regions screen as opened from Home. Before each test the backend and launcher are
 * started and Home is brought up, and each test taps Home's region row and starts RegionsActivity
 * from the intent Home fires. Rows are found by binding every adapter position into a new view
 * holder and searching its views for a text. A tap on a normal group must close Regions and send
 * Home an intent that ends in a connection to that group. A tap on a VIP group must change nothing
 * until a rewarded ad is ready and shown.
 */
package com.ellaria.guard.regions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.HomeActivity;
import com.ellaria.guard.common.Waits;
import com.ellaria.guard.common.cloud.ServerGroupSelector;
import com.ellaria.guard.tool.AppLauncher;
import com.ellaria.guard.vpn.ConnectedSummaryActivity;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.telsavio.handler.handler.RewardedAdHandler;
import com.x.swift.guard.vpn.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Regions screen from Home's region row, a normal and a VIP group chosen. */
@RunWith(RobolectricTestRunner.class)
public class RegionsActivityTest {

    /**
     * Set anew before every test; the backend is stopped only once, after the class.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        AppLauncher.startBackend();
        AppLauncher.startLauncher();
        home = AppLauncher.startIntent(AppLauncher.awaitStarted(HomeActivity.class, 500L, 20000L));
    }

    @AfterClass
    public static void stopBackend() {
        AppLauncher.stopBackend();
    }

    /** Opens Regions from Home's region row and waits for the stand-in's groups. */
    private RegionsActivity openRegions() throws Exception {
        home.get().findViewById(R.id.rl_region_flag_info).performClick();
        Intent intent = AppLauncher.awaitStarted(RegionsActivity.class, 100L, 5000L);
        // A null intent means Home started no RegionsActivity; the message names that case.
        assertNotNull("Home opened no Regions screen", intent);
        RegionsActivity regions = AppLauncher.<RegionsActivity>startIntent(intent).get();
        RecyclerView list = regions.findViewById(R.id.region_server_list);
        // The wait ends once the adapter has at least one item, that is, when the backend's groups
        // have arrived.
        Waits.until(() -> list.getAdapter().getItemCount() > 0);
        return regions;
    }

    /** The row (bound as the list binds it) that shows this text, or null. */
    @SuppressWarnings("unchecked")
    private static View row(RegionsActivity regions, String text) {
        // Walks every adapter position, creates a holder for that position's view type and binds
        // it, then searches the bound view tree. The first match is returned. A missing text gives
        // null, so callers' assertNotNull fails or their performClick throws NullPointerException.
        // The unchecked suppression is there because the raw Adapter type is used.
        RecyclerView list = regions.findViewById(R.id.region_server_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (hasText(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * Searches depth first. A TextView matches only when its whole text equals the wanted one, so
     * "Japan (VIP)" does not match "Japan". A ViewGroup is searched child by child and returns on
     * the first hit.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void listShowsTheBackendsGroups() throws Exception {
        RegionsActivity regions = openRegions();
        assertNotNull(row(regions, "United States"));
        assertNotNull(row(regions, "Japan (VIP)"));
        assertNotNull(row(regions, "Germany"));
    }

    @Test
    public void tapOnNormalGroupMakesHomeConnectToIt() throws Exception {
        RegionsActivity regions = openRegions();
        row(regions, "United States").performClick();
        // The tap alone must finish Regions and start Home with launch source 6003. The -1 default
        // makes a missing extra fail the check.
        assertTrue(regions.isFinishing());
        Intent back = AppLauncher.awaitStarted(HomeActivity.class, 100L, 5000L);
        assertEquals(6003, back.getIntExtra("home_activity_launch_src", -1));

        // Hands that intent to the running Home, which must then connect to the group chosen in
        // Regions, us.
        home.newIntent(back);
        assertNotNull(AppLauncher.awaitStarted(ConnectedSummaryActivity.class, 500L, 40000L));
        assertEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getVpnState());
        assertEquals("us", MMKVStore.INSTANCE.getBestServer().getGroupId());
    }

    @Test
    public void tapOnVipGroupSelectsItOnlyAfterTheRewardVideo() throws Exception {
        RegionsActivity regions = openRegions();
        // The group selected before the tap is kept, to show that the tap itself does not change
        // it.
        String before = ServerGroupSelector.getSelectedServerGroup().groupId;
        row(regions, "Japan (VIP)").performClick();
        // Nothing is chosen by the tap itself: the video (or, when none is loaded yet, a load)
        // comes first.
        assertEquals(before, ServerGroupSelector.getSelectedServerGroup().groupId);
        // The loading toast means no ad was ready. Home must then not be started, and the test
        // waits for a loaded ad and taps the same row again.
        if (regions.getString(R.string.video_ads_is_loading_txt).equals(ShadowToast.getTextOfLatestToast())) {
            assertNull(AppLauncher.awaitStarted(HomeActivity.class, 100L, 500L));
            Waits.until(() -> RewardedAdHandler.isAnyReady(regions));
            row(regions, "Japan (VIP)").performClick();
        }
        Intent back = AppLauncher.awaitStarted(HomeActivity.class, 100L, 5000L);
        assertNotNull("the reward did not select the VIP group", back);
        assertEquals("jp_vip", ServerGroupSelector.getSelectedServerGroup().groupId);
        // The selection is now jp_vip, and isAllVip confirms that all its servers are VIP.
        assertTrue(ServerGroupSelector.getSelectedServerGroup().isAllVip());
    }
}
