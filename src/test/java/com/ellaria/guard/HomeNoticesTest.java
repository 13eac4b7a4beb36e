/*
 * Robolectric tests that start the app from its launcher, wait for the splash to open Home, and
 * then check what Home shows and which analytics events it records. Before each test, setUp resets
 * process state and clears the recorded events, so every count below covers only that test. Each
 * test starts the backend before calling startHome, and tearDown stops it afterwards. The logged
 * helper filters the recorded events by name, and connect drives a full connect up to the summary
 * screen.
 */
package com.ellaria.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bribeza.cache.storage.YoloCacheStorage;
import com.ellaria.guard.common.more.ProxyInfoActivity;
import com.ellaria.guard.common.report.biz.InAppReviewReport;
import com.ellaria.guard.tool.AppLauncher;
import com.ellaria.guard.vpn.ConnectedSummaryActivity;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.x.swift.guard.vpn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The update popup from the cloud config, the privacy notice on first open, the review prompt and
 * connect analytics, from the launcher on with the backend stand-in serving.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticesTest {

    /**
     * Runs before every test, so counts such as one ud_app_open event never include events from an
     * earlier test.
     */
    @Before
    public void setUp() throws Exception {
        AppLauncher.newProcess();
        FirebaseAnalytics.clear();
    }

    @After
    public void tearDown() {
        AppLauncher.stopBackend();
    }

    /**
     * Returns a controller for the Home intent that the splash started. The splash is paused,
     * stopped and destroyed only after Home has been started from that intent.
     */
    private static ActivityController<HomeActivity> startHome() throws Exception {
        ActivityController<?> splash = AppLauncher.startLauncher();
        // A null result means no Home start was seen within the given waits, and the assertion
        // then fails with its message.
        Intent home = AppLauncher.awaitStarted(HomeActivity.class, 500L, 20000L);
        assertNotNull("the splash opened no Home", home);
        ActivityController<HomeActivity> controller = AppLauncher.startIntent(home);
        splash.pause().stop().destroy();
        return controller;
    }

    /** The parameters of each logged {@code event}, oldest first. */
    private static List<Bundle> logged(String event) {
        // Keeps the order of loggedEvents. With no match the list is empty, so callers that use
        // get(0) fail with IndexOutOfBoundsException instead of a clear message.
        List<Bundle> out = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent e : FirebaseAnalytics.loggedEvents()) {
            if (e.name.equals(event)) {
                out.add(e.params);
            }
        }
        return out;
    }

    /**
     * Clicks the connect button, waits for the connected summary screen, then settles for a
     * further 500 ms before the caller reads the event log.
     */
    private static void connect(HomeActivity home) throws Exception {
        home.findViewById(R.id.connect_button).performClick();
        assertNotNull(AppLauncher.awaitStarted(ConnectedSummaryActivity.class, 500L, 40000L));
        AppLauncher.settle(500L);
    }

    @Test
    public void forcedUpgradeShowsPopupThatCannotBeClosed() throws Exception {
        // The backend serves from the upgrade resource directory, which is where the title and
        // subtitle text checked below come from.
        AppLauncher.startBackend(Paths.get("src", "test", "resources", "backend", "upgrade"));
        startHome();
        // The popup that was shown most recently, so Home's update popup must be the last popup
        // opened during startup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no update popup", popup);
        View content = popup.getContentView();
        assertEquals("Version 2.2.3 is out", ((TextView) content.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("This version must be installed to go on.", ((TextView) content.findViewById(R.id.tvSubTitle)).getText().toString());

        // the back key goes to the popup's window, as the system sends it
        content.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Sends both the down and the up event of the back key, because a window can react to
        // either one. The popup must still be showing afterwards.
        content.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("the back key closed a forced update popup", popup.isShowing());
        // The OK button leaves the popup open but starts an activity whose data is the app's store
        // page.
        content.findViewById(R.id.single_ok).performClick();
        assertTrue("a forced update popup was closed", popup.isShowing());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.x.swift.guard.vpn", store.getDataString());
    }

    @Test
    public void privacyNoticeOnFirstOpenOnly() throws Exception {
        AppLauncher.startBackend();
        ActivityController<HomeActivity> first = startHome();
        TextView notice = first.get().findViewById(R.id.tv_privacy);
        assertEquals(View.VISIBLE, notice.getVisibility());
        // The first open of the app is reported with day index 1.
        assertEquals(1, logged("ud_app_open").get(0).getInt("ud_open_day_index"));
        Spanned text = (Spanned) notice.getText();
        // The first clickable span in the notice must cover exactly the privacy policy string.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(first.get().getString(R.string.privacy_policy),
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Calls the span's onClick directly rather than tapping, so a link that works does not
        // depend on where its text was laid out.
        links[0].onClick(notice);
        Intent page = AppLauncher.awaitStarted(ProxyInfoActivity.class, 100L, 2000L);
        assertNotNull("the link opened no privacy page", page);
        assertTrue(page.getStringExtra("key_url_bundle").endsWith("privacy-policy.html"));
        first.pause().stop().destroy();

        // A second process start. The event log is not cleared here, so logged sees the events of
        // both opens, and a size of one means the second open on the same day logged nothing.
        AppLauncher.newProcess();
        HomeActivity second = startHome().get();
        assertEquals(View.GONE, second.findViewById(R.id.tv_privacy).getVisibility());
        assertEquals("the open was reported twice on one day", 1, logged("ud_app_open").size());
    }

    @Test
    public void thirdConnectAsksForReview() throws Exception {
        AppLauncher.startBackend();
        HomeActivity home = startHome().get();
        // Sets a stored count of two, so the connect below is the third. That connect must log
        // exactly one review event.
        YoloCacheStorage.put("sp_key_app_user_connect_count", 2);
        connect(home);
        // no Play Store here: the review library answers the app's request with an error, which
        // the app reports as action 0
        List<Bundle> reviews = logged("ud_in_app_review");
        assertEquals(1, reviews.size());
        assertEquals(InAppReviewReport.ACTION_0, reviews.get(0).getInt("action"));
    }

    @Test
    public void connectLogsItsEventsWithParameters() throws Exception {
        AppLauncher.startBackend();
        // No connect count is stored before this connect, which is why the last assertion expects
        // no review event.
        connect(startHome().get());
        List<Bundle> core = logged("e_vpn_core_action");
        // Exactly two core events, in order: the connect from the home entrance, then its success
        // with the normal label.
        assertEquals(2, core.size());
        assertEquals("connect", core.get(0).getString("e_action"));
        assertEquals("home_connect", core.get(0).getString("e_entrance"));
        assertEquals("connect_success", core.get(1).getString("e_action"));
        assertEquals("normal", core.get(1).getString("e_label"));
        List<Bundle> conn = logged("ud_ss_conn_info");
        // Only the latest connection info event is checked. Its action, host and port must match
        // the best server stored in MMKVStore.
        assertEquals(11, conn.get(conn.size() - 1).getInt("ss_conn_action"));
        Profile server = MMKVStore.INSTANCE.getBestServer();
        assertEquals(server.getHost(), conn.get(conn.size() - 1).getString("ss_ip"));
        assertEquals(server.getRemotePort(), conn.get(conn.size() - 1).getInt("ss_port"));
        assertEquals(1, logged("ud_fix_network").size());
        assertTrue(logged("ud_in_app_review").isEmpty());
    }
}
