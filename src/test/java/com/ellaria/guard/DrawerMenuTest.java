/*
 * Starts the app from the launcher through to Home and tests the drawer. Each drawer row must open
 * its screen, the rate row must show a dialog, and the feedback menu item must open the form.
 * Separately, one installed app is unticked in the per-app list, and the next connect must produce
 * a profile that bypasses that package.
 */
package com.ellaria.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.common.Waits;
import com.ellaria.guard.common.WithBackend;
import com.ellaria.guard.common.appproxy.AppInfoCache;
import com.ellaria.guard.common.appproxy.ProxyAppsActivity;
import com.ellaria.guard.common.cloud.ServerConfigLoader;
import com.ellaria.guard.common.cloud.ServerGroupSelector;
import com.ellaria.guard.common.more.AboutActivity;
import com.ellaria.guard.common.more.faq.FAQActivity;
import com.ellaria.guard.common.more.feedback.FeedbackActivity;
import com.ellaria.guard.common.more.share.ShareActivity;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.drawer.DrawerItemHelper;
import com.ellaria.guard.tool.AppLauncher;
import com.ellaria.guard.tool.RateDialogFragment;
import com.ellaria.guard.vpn.ConnectedSummaryActivity;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.x.swift.guard.vpn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** From Home: the drawer's entries, the feedback case, and the per-app list at connect. */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest extends WithBackend {

    @Before
    public void setUp() {
        // Each test starts with an empty installed-app list, so only apps the test installs itself
        // appear.
        AppInfoCache.installedApps = new ArrayList<>();
    }

    /**
     * Waits for the splash to start Home, starts that intent, and then destroys the splash so that
     * only Home stays live.
     */
    private HomeActivity startHome() throws Exception {
        ActivityController<?> splash = AppLauncher.startLauncher();
        Intent home = AppLauncher.awaitStarted(HomeActivity.class, 500L, 20000L);
        assertNotNull("the splash opened no Home", home);
        ActivityController<HomeActivity> controller = AppLauncher.startIntent(home);
        splash.pause().stop().destroy();
        return controller.get();
    }

    /**
     * Waits for an intent to the given screen and starts it, failing with the screen's name if
     * none was started.
     */
    private static Activity openStarted(Class<? extends Activity> screen) throws Exception {
        Intent started = AppLauncher.awaitStarted(screen, 100L, 5000L);
        assertNotNull("no " + screen.getSimpleName(), started);
        return AppLauncher.startIntent(started).get();
    }

    @Test
    public void eachDrawerEntryOpensItsScreenAndTheFeedbackCaseOpensTheForm() throws Exception {
        HomeActivity home = startHome();
        RecyclerView drawer = home.findViewById(R.id.rl_drawer_list);
        // Waits until the drawer has laid out one child per item, so that getChildAt below finds
        // every entry.
        Waits.until(() -> drawer.getChildCount() == DrawerItemHelper.getList().size());
        // The expected screen for each drawer position, in list order; null marks the entry that
        // opens a dialog instead of an activity.
        Class<?>[] screens = {ProxyAppsActivity.class, null, ShareActivity.class, FAQActivity.class, AboutActivity.class};

        for (int i = 0; i < screens.length; i++) {
            drawer.getChildAt(i).performClick();
            if (screens[i] == null) {    // rate us
                shadowOf(Looper.getMainLooper()).idle();
                // The dialog is looked up by tag after idling, because its fragment transaction
                // runs on the looper. Dismissing it lets the next click reach the drawer.
                RateDialogFragment rate = (RateDialogFragment) home.getSupportFragmentManager()
                        .findFragmentByTag(RateDialogFragment.TAG);
                assertTrue(rate.getDialog().isShowing());
                rate.dismiss();
                continue;
            }
            @SuppressWarnings("unchecked")
            Activity screen = openStarted((Class<? extends Activity>) screens[i]);
            assertEquals(screens[i], screen.getClass());
        }

        // Feedback is not one of the clicked rows, so it is reached through the menu handler
        // directly.
        HomeLauncher.onMenuItemSelected(DrawerItemHelper.FEEDBACK, home);
        assertEquals(FeedbackActivity.class, openStarted(FeedbackActivity.class).getClass());
    }

    @Test
    public void anAppUntickedInAppsUsingVpnBypassesTheNextConnect() throws Exception {
        // Installs exactly one app, so the per-app list shows a single row.
        Waits.installApp(RuntimeEnvironment.getApplication(), "org.example.mail", "Mail", 10101);
        HomeActivity home = startHome();
        // Selects the us group's normal servers so that connecting has a target.
        for (ServerGroup g : ServerConfigLoader.getServerResponse().serverGroups) {
            if ("us".equals(g.groupId)) {
                ServerGroupSelector.saveLastSelectedGroup(ServerGroupSelector.createSubGroup(g, false));
            }
        }
        HomeLauncher.onMenuItemSelected(DrawerItemHelper.APPS_USING_VPN, home);
        ProxyAppsActivity apps = (ProxyAppsActivity) openStarted(ProxyAppsActivity.class);
        RecyclerView list = apps.findViewById(com.ellaria.guard.common.R.id.app_proxy_list);
        Waits.until(() -> list.getChildCount() == 1);
        // Tapping the only row unticks it, and finishing the screen returns to Home before
        // connecting.
        list.getChildAt(0).performClick();
        apps.finish();

        home.findViewById(R.id.connect_button).performClick();
        assertNotNull(AppLauncher.awaitStarted(ConnectedSummaryActivity.class, 500L, 40000L));

        // The connected profile must be in per-app bypass mode with the unticked package as its
        // individual entry.
        Profile profile = Core.INSTANCE.getProfile();
        assertTrue(profile.isProxyApps());
        assertTrue(profile.isBypass());
        assertEquals("org.example.mail", profile.getIndividual());
    }
}
