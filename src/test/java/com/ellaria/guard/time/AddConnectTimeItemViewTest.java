/*
 * Tests AddConnectTimeItemView on a bare AppCompatActivity. Storage and the ad SDK are set up, and
 * the request client points at a fresh BackendServer for each test. Claiming the normal box must
 * add the configured normal seconds, show TimeResultDialogFragment, post to the credit-box URL and
 * turn the button into a countdown. A claim during that countdown is refused with a toast and adds
 * nothing. After five more looper seconds the countdown has ended and the button shows its minute
 * label again.
 */
package com.ellaria.guard.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bribeza.cache.storage.KvStorage;
import com.bribeza.networklibrary.http.librequest.RequestClient;
import com.ellaria.guard.common.cloud.CloudConfigManager;
import com.ellaria.guard.dialog.time.TimeResultDialogFragment;
import com.telsavio.telsavio.AdSdk;
import com.x.swift.guard.vpn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

// In these packages System.currentTimeMillis (the clock of the stored time) follows Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.ellaria.guard.time", "com.ellaria.guard.common.gottime", "com.github.shadowsocks"})
public class AddConnectTimeItemViewTest {
    private BackendServer backend;
    private AppCompatActivity activity;
    private AddConnectTimeItemView item;

    @Before
    public void setUp() {
        KvStorage.init(RuntimeEnvironment.getApplication());
        AdSdk.init(RuntimeEnvironment.getApplication());
        backend = BackendServer.start();
        // A system property points RequestClient at this test's server; tearDown clears it and
        // stops the server, so later tests do not reach a stopped server.
        System.setProperty(RequestClient.BASE_URL_PROPERTY, backend.baseUrl());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme is set before setup so the activity is created with it; AppCompat
        // widgets require such a theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        activity = controller.setup().get();
        item = new AddConnectTimeItemView(activity);
        activity.setContentView(item);
    }

    @After
    public void tearDown() {
        System.clearProperty(RequestClient.BASE_URL_PROPERTY);
        backend.stop();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Rounds the remaining milliseconds to the nearest second, e.g. 1 799 600 ms gives 1800, so a
    // few milliseconds of drift do not break equality.
    private long secondsLeft() {
        return Math.round(VpnTimeStatusManager.getInstance().getRemainConnectTime() / 1000.0);
    }

    // Checks the server's received requests up to 50 times, 100 ms apart (about 5 s), since the
    // request may arrive after the looper has been idled.
    private boolean backendGot(String path) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            if (backend.received().stream().anyMatch(r -> r.path.equals(path))) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    public void aClaimedBoxAddsItsTimeShowsItAndTheButtonCountsTheWaitDown() throws InterruptedException {
        TextView button = item.findViewById(R.id.add_connect_time_normal_btn);
        int normalSeconds = CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec();

        item.getGetNormal().performClick();
        idle(5000);
        assertEquals(normalSeconds, secondsLeft());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(TimeResultDialogFragment.class.getSimpleName()));
        assertEquals("00:03", button.getText().toString());
        assertTrue(backendGot(InHypoGeoInterNative.ApiUrls.CREDIT_BOX_URL));

        // a claim during the wait is turned away
        item.getNormalTime(activity, false);
        idle(5000);
        assertEquals("Wait a moment please", ShadowToast.getTextOfLatestToast());
        // The time ran five more seconds and the refused claim added nothing, e.g. 1800 normal
        // seconds now read as 1795.
        assertEquals(normalSeconds - 5, secondsLeft());
        // With the wait over, the label uses integer minutes, normalSeconds / 60, e.g. 1800 s
        // gives "+30 min".
        assertEquals("+" + normalSeconds / 60 + " min", button.getText().toString());
    }
}
