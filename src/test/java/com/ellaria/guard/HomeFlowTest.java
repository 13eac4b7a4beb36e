/*
 * Drives the app from the launcher through the splash to Home and checks the VPN lifecycle. A
 * fresh start must be idle, and returning to the foreground must open the hot splash. Connecting
 * to a chosen group must open the connected summary with its ad, and disconnecting must open the
 * summary with a loaded banner. An offline tap must connect nothing, and a 6003 launch while
 * connected must reconnect on the stored group. startHome and group pick servers from the loaded
 * config, and AppLauncher waits for started intents.
 */
package com.ellaria.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaria.guard.common.cloud.CloudConfigManager;
import com.ellaria.guard.common.cloud.ServerConfigLoader;
import com.ellaria.guard.common.cloud.ServerGroupSelector;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.tool.AppLauncher;
import com.ellaria.guard.tool.SplashActivity;
import com.ellaria.guard.vpn.ConnectedSummaryActivity;
import com.ellaria.guard.vpn.SummaryActivity;
import com.github.shadowsocks.bg.BaseService;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.android.gms.ads.AdView;
import com.x.swift.guard.vpn.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


/**
 * From the launcher on: the splash reaches Home idle; connect, disconnect, the offline
 * warning and a 6003 switch run through the VPN core stand-in with the backend stand-in serving.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppLauncher.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppLauncher.stopBackend();
    }

    /** The launcher path: splash, then Home. Selects {@code groupId} (normal servers) first. */
    private ActivityController<HomeActivity> startHome(String groupId) throws Exception {
        ActivityController<?> splash = AppLauncher.startLauncher();
        assertTrue(splash.get() instanceof SplashActivity);
        Intent home = AppLauncher.awaitStarted(HomeActivity.class, 500L, 20000L);
        assertNotNull("the splash opened no Home", home);
        // The splash must have finished itself once it opened Home.
        assertTrue(splash.get().isFinishing());
        // The group is saved before Home's intent is started; null leaves whatever selection is
        // already stored.
        if (groupId != null) {
            ServerGroupSelector.saveLastSelectedGroup(ServerGroupSelector.createSubGroup(group(groupId), false));
        }
        ActivityController<HomeActivity> controller = AppLauncher.startIntent(home);
        // The splash is destroyed only after Home has started, which leaves Home as the only live
        // activity.
        splash.pause().stop().destroy();
        return controller;
    }

    /**
     * Throws AssertionError when the loaded server config has no group with that id.
     */
    private static ServerGroup group(String groupId) {
        for (ServerGroup g : ServerConfigLoader.getServerResponse().serverGroups) {
            if (groupId.equals(g.groupId)) {
                return g;
            }
        }
        throw new AssertionError("no group " + groupId);
    }

    /**
     * Membership is decided by host and remote port alone; all other profile fields are ignored.
     */
    private static boolean hostPortIn(Profile p, List<Profile> servers) {
        for (Profile s : servers) {
            if (s.getHost().equals(p.getHost()) && s.getRemotePort() == p.getRemotePort()) {
                return true;
            }
        }
        return false;
    }

    /** Taps the big button and runs the app until the connected summary opens. */
    private Intent connect(HomeActivity home) throws Exception {
        home.findViewById(R.id.connect_button).performClick();
        return AppLauncher.awaitStarted(ConnectedSummaryActivity.class, 500L, 40000L);
    }

    @Test
    public void startGoesThroughSplashToIdleHome() throws Exception {
        HomeActivity home = startHome(null).get();
        TextView button = home.findViewById(R.id.tv_main_connect_btn);
        // A fresh start must show the idle label, and the stored VPN state must be Idle.
        assertEquals(app.getString(R.string.vpn_state_msg_idle), button.getText().toString());
        assertEquals(BaseService.State.Idle, MMKVStore.INSTANCE.getVpnState());
    }

    @Test
    public void backInTheForegroundTheHotSplashOpens() throws Exception {
        ActivityController<HomeActivity> home = startHome(null);
        // Pausing and stopping Home, then restarting and resuming it, is the return-to-foreground
        // path that must start the hot splash.
        home.pause().stop();
        home.restart().resume();
        assertNotNull(AppLauncher.awaitStarted(HotSplashPageActivity.class, 200L, 3000L));
    }

    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = "com.telsavio.handler.handler")
    public void connectReachesConnectedAndOpensConnectedSummary() throws Exception {
        ActivityController<HomeActivity> controller = startHome("us");
        // past the interval that the cold-start interstitial opened, so the connect ad may show
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        Intent summary = connect(controller.get());
        controller.pause().stop();
        assertNotNull("no connected summary", summary);
        assertEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getVpnState());
        // After connecting, the best server must be one of the us group's normal servers.
        assertTrue(hostPortIn(MMKVStore.INSTANCE.getBestServer(), group("us").getNormalServers()));

        ConnectedSummaryActivity screen = AppLauncher.<ConnectedSummaryActivity>startIntent(summary).get();
        TextView region = screen.findViewById(R.id.tv_summary_regions_name);
        // The region name must start with the country name for the us group.
        assertTrue(region.getText().toString().startsWith("United States"));
        // the connect scene's interstitial shows through the ad managers and its shown callback
        // reaches the screen
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Read by reflection because the field is not public.
        java.lang.reflect.Field adShown = ConnectedSummaryActivity.class.getDeclaredField("adShown");
        adShown.setAccessible(true);
        assertTrue(adShown.getBoolean(screen));
        // the rates come each second (Home, stopped, polls no more) and the card offers the cloud's video time
        assertTrue(((TextView) screen.findViewById(R.id.tv_summary_total_upload)).getText().toString().endsWith("/s"));
        // The label is the cloud video time in whole minutes by integer division: 1800 s shows
        // "+30 min" and 90 s shows "+1 min".
        assertEquals("+" + CloudConfigManager.getInstance().getConfig().getVpnTimeVideoSec() / 60 + " min",
                ((TextView) screen.findViewById(R.id.tv_get_vip_video_reward)).getText().toString());
    }

    @Test
    public void disconnectReachesStoppedAndOpensSummary() throws Exception {
        HomeActivity home = startHome("us").get();
        assertNotNull(connect(home));
        // A second tap on the same button while connected disconnects.
        home.findViewById(R.id.connect_button).performClick();
        Intent summary = AppLauncher.awaitStarted(SummaryActivity.class, 500L, 30000L);
        assertNotNull("no summary after the disconnect", summary);
        assertEquals(BaseService.State.Stopped, MMKVStore.INSTANCE.getVpnState());

        SummaryActivity screen = AppLauncher.<SummaryActivity>startIntent(summary).get();
        // The connected time must be two-digit hours, minutes and seconds, for example 00:00:05.
        assertTrue(((TextView) screen.findViewById(R.id.tv_summary_connected_time)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertTrue(((TextView) screen.findViewById(R.id.tv_summary_total_download)).getText().length() > 0);
        // The intent must carry a positive transmitted-bytes total for the session.
        assertTrue(screen.getIntent().getLongExtra("extra_key_summary_tx_total", 0) > 0);
        // the screen's banner is put in its container and loaded
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The banner is the container's first child; it returns non-null response info only after
        // a load has completed.
        AdView banner = (AdView) ((ViewGroup) screen.findViewById(R.id.rl_summary_ad_banner_container)).getChildAt(0);
        assertNotNull(banner.getResponseInfo());
    }

    @Test
    public void offlineShowsWarningAndConnectsNothing() throws Exception {
        HomeActivity home = startHome("us").get();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the tap shows the warning toast instead of connecting.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.findViewById(R.id.connect_button).performClick();
        assertEquals(app.getString(R.string.network_unavailable_warning_str), ShadowToast.getTextOfLatestToast());
        // No connected summary may start within the wait, and the state must stay Idle.
        assertNull(AppLauncher.awaitStarted(ConnectedSummaryActivity.class, 1000L, 3000L));
        assertEquals(BaseService.State.Idle, MMKVStore.INSTANCE.getVpnState());
    }

    @Test
    public void launch6003WhileConnectedReloadsOnStoredGroup() throws Exception {
        ActivityController<HomeActivity> controller = startHome("us");
        assertNotNull(connect(controller.get()));
        // The de group is stored only after the us connection is up, so only the 6003 launch can
        // move the connection to de.
        ServerGroupSelector.saveLastSelectedGroup(ServerGroupSelector.createSubGroup(group("de"), false));

        // newIntent delivers the 6003 launch source to the running Home instead of creating a new
        // one.
        controller.newIntent(new Intent(app, HomeActivity.class).putExtra("home_activity_launch_src", 6003));
        AppLauncher.awaitStarted(ConnectedSummaryActivity.class, 500L, 40000L);
        // Idling again lets work posted after the summary starts run before the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getVpnState());
        // The best server must now belong to de, which shows the reconnect used the stored group.
        assertTrue(hostPortIn(MMKVStore.INSTANCE.getBestServer(), group("de").getNormalServers()));
    }
}
