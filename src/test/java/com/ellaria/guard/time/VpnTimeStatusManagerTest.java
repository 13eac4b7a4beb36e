/*
 * Checks VpnTimeStatusManager against the value under sp_key_app_connected_rest_time, an end
 * timestamp equal to now plus the time left. Each test first calls tryDisconnecting on the shared
 * singleton, so no count from an earlier test runs on. The tests cover the countdown shown through
 * VpnTimeObserver and passed to the core, the half-hour top-up on connect, and adding seconds to
 * an expired or running time.
 */
package com.ellaria.guard.time;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bribeza.cache.storage.KvStorage;
import com.bribeza.cache.storage.YoloCacheStorage;
import com.github.shadowsocks.Core;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
// In these packages System.currentTimeMillis (the clock of the stored time) follows Robolectric's clock.
@Config(instrumentedPackages = {"com.ellaria.guard.time", "com.ellaria.guard.common.gottime", "com.github.shadowsocks"})
public class VpnTimeStatusManagerTest {
    private static final long MINUTE = 60_000L;
    private final VpnTimeStatusManager manager = VpnTimeStatusManager.getInstance();

    @Before
    public void setUp() {
        KvStorage.init(RuntimeEnvironment.getApplication());
        manager.tryDisconnecting();
    }

    private void storeTimeLeft(long millis) {
        // Stores an absolute end time on Robolectric's clock, e.g. 10 minutes gives now + 600 000
        // ms. A negative value stores a time already past.
        YoloCacheStorage.put("sp_key_app_connected_rest_time", ShadowSystem.currentTimeMillis() + millis);
    }

    @Test
    public void connectingCountsTheStoredTimeDownOnTheLabelAndTellsTheCore() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextView remainTime = new TextView(activity);
        remainTime.setId(View.generateViewId());
        activity.setContentView(remainTime);
        // The observer is attached to the label before the connect, so the label receives the
        // countdown.
        new VpnTimeObserver().initVipTimeObserver(activity, remainTime);
        storeTimeLeft(120 * MINUTE);

        manager.tryConnect(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02:00:00", remainTime.getText().toString());
        // The core gets the same time in whole seconds: 120 minutes is 7200 s.
        assertEquals(7200L, Core.INSTANCE.getRemainingSeconds());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // After 61 seconds the label shows two hours minus 61 s, 01:58:59.
        assertEquals("01:58:59", remainTime.getText().toString());
    }

    @Test
    public void aConnectWithHalfAnHourOrLessLeftTopsUpToHalfAnHourOnlyWhenAsked() {
        storeTimeLeft(10 * MINUTE);
        manager.tryConnect(false);
        // Without the flag the stored 10 minutes stay. With it they rise to 30, while 45 minutes
        // are above the mark and stay as they are.
        assertEquals(10 * MINUTE, manager.getRemainConnectTime());

        manager.tryConnect(true);
        assertEquals(30 * MINUTE, manager.getRemainConnectTime());

        storeTimeLeft(45 * MINUTE);
        manager.tryConnect(true);
        assertEquals(45 * MINUTE, manager.getRemainConnectTime());
    }

    @Test
    public void addedTimeCountsFromWhatIsLeftAndAnExpiredTimeIsZero() {
        storeTimeLeft(-5 * MINUTE);
        // An end time five minutes in the past reads as 0, not minus five minutes.
        assertEquals(0L, manager.getRemainConnectTime());

        manager.addRestConnectTimeSecToLocal(600);
        // Added seconds count from what is left: 0 + 600 s is 10 minutes, then 10 minutes + 300 s
        // is 15 minutes.
        assertEquals(10 * MINUTE, manager.getRemainConnectTime());

        manager.addRestConnectTimeSecToLocal(300);
        assertEquals(15 * MINUTE, manager.getRemainConnectTime());
    }
}
