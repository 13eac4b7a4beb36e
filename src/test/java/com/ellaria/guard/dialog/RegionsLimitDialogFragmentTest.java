/*
 * Connects from Home through the full launcher flow and checks that the VPN reaches Connected
 * without the limit flag. It then sets the default locale to fa-IR and takes Home through stop,
 * restart and resume. It waits first for RegionsLimitDialogFragment under its simple-name tag and
 * then for the VPN state Stopped. Teardown restores the saved locale and clears the static
 * HomeActivity.limitReached, so the next test starts unlimited.
 */
package com.ellaria.guard.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.ellaria.guard.HomeActivity;
import com.ellaria.guard.common.Waits;
import com.ellaria.guard.tool.AppLauncher;
import com.ellaria.guard.vpn.ConnectedSummaryActivity;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.x.swift.guard.vpn.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

/** The backend stand-in answers code 9 for a restricted country while the VPN runs. */
@RunWith(RobolectricTestRunner.class)
public class RegionsLimitDialogFragmentTest {
    /**
     * Captured when the test instance is built, before the test changes it, so tearDown can put it
     * back.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        HomeActivity.limitReached = false;
    }

    @AfterClass
    public static void stopBackend() {
        AppLauncher.stopBackend();
    }

    @Test
    public void code9ShowsTheRestrictionDialogAndStopsTheVpn() throws Exception {
        AppLauncher.startBackend();
        AppLauncher.startLauncher();
        ActivityController<HomeActivity> home =
                AppLauncher.startIntent(AppLauncher.awaitStarted(HomeActivity.class, 500L, 20000L));
        home.get().findViewById(R.id.connect_button).performClick();
        assertNotNull(AppLauncher.awaitStarted(ConnectedSummaryActivity.class, 500L, 40000L));
        assertEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getVpnState());
        // The flag must still be false here: connecting alone must not set it.
        assertFalse(HomeActivity.limitReached);

        Locale.setDefault(new Locale("fa", "IR"));
        home.pause().stop().restart().resume();
        Waits.until(() -> home.get().getSupportFragmentManager()
                .findFragmentByTag(RegionsLimitDialogFragment.class.getSimpleName()) != null);
        Waits.until(() -> MMKVStore.INSTANCE.getVpnState() == BaseService.State.Stopped);
    }
}
