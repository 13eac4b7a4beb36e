/*
 * Tests InterstitialAdManager from a cold AdTestState. A loaded ad shows and closes with its
 * callbacks recorded in events, a repeat show within 5 s is refused, a no-fill primary load makes
 * the next load use the fallback source, and a scene over its click limit shows nothing. Time
 * moves only through idle, which advances Robolectric's looper clock.
 */
package com.telsavio.handler.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.StandInAdNetwork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private static final String SCENE = "ad_scenes_connect";
    private Activity activity;
    /**
     * JUnit makes a new instance for each test, so events starts empty; the callback records
     * placement names so asserts compare exact order.
     */
    private final List<String> events = new ArrayList<>();
    private final LannoTo.AdShowListener callback = new LannoTo.AdShowListener() {
        @Override
        public void onAdShown(String requestId, String placement, String unitId) {
            events.add("shown " + placement);
        }

        @Override
        public void onAdClosed(String requestId, String placement, String unitId) {
            events.add("closed " + placement);
        }

        @Override
        public void onAdClicked(String requestId, String placement, String unitId) {
            events.add("clicked");
        }
    };

    @Before
    public void setUp() throws Exception {
        activity = AdTestState.coldStart();
        // One second of looper time lets posted init work run before a test loads ads.
        idle(1);
    }

    /**
     * idleFor advances the clock and runs everything due; idle(0) runs only what is due now.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void connectSceneShowsTheLoadedInterstitialAndReportsShownThenDismissed() {
        InterstitialAdManager.loadIfAllowed(activity, SCENE);
        idle(1);
        assertTrue(InterstitialAdManager.isAnyReady(activity));

        InterstitialAdManager.showInterstitial(activity, SCENE, callback);
        // After idle(0) only the shown callback has fired; the close needs the further two
        // seconds.
        idle(0);
        assertEquals(Arrays.asList("shown common_adb_i_h"), events);
        idle(2);
        assertEquals(Arrays.asList("shown common_adb_i_h", "closed common_adb_i_h"), events);
        // Showing uses up the loaded ad, so nothing is ready afterwards.
        assertFalse(InterstitialAdManager.isAnyReady(activity));
        // a second request within 5 s of the show is refused
        InterstitialAdManager.showInterstitial(activity, SCENE, callback);
        idle(2);
        // Still two: the refused request adds neither shown nor closed.
        assertEquals(2, events.size());
    }

    @Test
    public void failedPrimaryLoadTakesTheFallbackSource() {
        // failNextLoad affects only the next load, so this first load fails with no fill and
        // nothing is ready after it.
        StandInAdNetwork.failNextLoad(StandInAdNetwork.ERROR_CODE_NO_FILL);
        InterstitialAdManager.loadIfAllowed(activity, SCENE);
        idle(1);
        assertFalse(InterstitialAdManager.isAnyReady(activity));

        // The second load succeeds, on the fallback source only, as the two checks below show.
        InterstitialAdManager.loadIfAllowed(activity, SCENE);
        idle(1);
        assertFalse(InterstitialAdManager.canShowPrimary(activity));
        assertTrue(InterstitialAdManager.canShowFallback(activity));
        InterstitialAdManager.showInterstitial(activity, SCENE, callback);
        idle(2);
        // Placement names tell sources apart: extra_adb_i_h here, common_adb_i_h for the primary
        // in the first test.
        assertEquals(Arrays.asList("shown extra_adb_i_h", "closed extra_adb_i_h"), events);
    }

    @Test
    public void sceneOverItsLimitShowsNothing() {
        AdCacheHelper.setEnabled(true);
        // Ten fast clicks put the connect scene over its limit.
        for (int i = 0; i < 10; i++) {
            AdCacheHelper.recordFastClick(SCENE);
        }
        // Loaded under another scene, so an ad is ready; with events empty and the ad still ready,
        // the refusal comes from the connect scene's limit, not from a missing ad.
        InterstitialAdManager.loadIfAllowed(activity, "ad_scenes_region_back");
        idle(1);

        InterstitialAdManager.showInterstitial(activity, SCENE, callback);
        idle(2);
        assertTrue(events.isEmpty());
        assertTrue(InterstitialAdManager.isAnyReady(activity));
        // Turns the static switch off again for later tests in the sandbox.
        AdCacheHelper.setEnabled(false);
    }
}
