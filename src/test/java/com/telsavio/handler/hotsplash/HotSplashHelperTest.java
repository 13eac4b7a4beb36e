/*
 * Registers a HotSplashManager listener that records backgrounding and shows the hot splash on
 * return. It loads an app-open ad while the only activity is stopped. Then it resumes that
 * activity and expects HotSplashPageActivity to start, show the full-screen ad and finish once the
 * ad closes.
 */
package com.telsavio.handler.hotsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.telsavio.handler.handler.AdAppOpenHandler;
import com.telsavio.telsavio.AdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HotSplashHelperTest {
    /**
     * Written by onBackground and read by onForeground, so the first foreground during setup does
     * not open the splash; only a return from the background does.
     */
    private boolean wasInBackground;

    @Test
    public void backToForegroundOpensTheHotSplashWhichShowsTheAppOpenAdAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        HotSplashManager.register(app, new HotSplashManager.Listener() {
            @Override
            public void onForeground(Activity activity) {
                if (wasInBackground) HotSplashHelper.showAd(activity, false);
            }

            @Override
            public void onBackground() {
                wasInBackground = true;
                HotSplashHelper.reset();
            }
        });
        AdSdk.init(app);
        AdAppOpenHandler.init(app, "app_open_h", "ca-app-pub-3940256099942544/9257395921");
        ActivityController<Activity> home = Robolectric.buildActivity(Activity.class).setup();
        // Stopping the only activity puts the app in the background, which calls onBackground.
        home.pause().stop();
        // The ad is loaded while in the background and given a second of looper time before the
        // return.
        AdAppOpenHandler.loadAd(app, "ad_scenes_hot_enter");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        home.start().resume();
        // Robolectric only records the start, so the test builds the page itself from this intent.
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(HotSplashPageActivity.class.getName(), next.getComponent().getClassName());
        HotSplashPageActivity page = Robolectric.buildActivity(HotSplashPageActivity.class, next).setup().get();
        // 300 ms of looper time is enough for the ad to be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(FullScreenAdState.isShowing());

        // Two more seconds let the ad close, after which the page finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(FullScreenAdState.isShowing());
        assertTrue(page.isFinishing());
    }
}
