/*
 * Guards the start of HotSplashPageActivity with a once-per-foreground flag: showAd sets the flag
 * before starting the page, and reset clears it. The caller must therefore call reset on going to
 * the background, or later returns will not show the page again.
 */
package com.telsavio.handler.hotsplash;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the hot-splash page once per return to the foreground, unless another full-screen ad is
 * on screen (an ad's own activity brings the app back to the foreground too).
 */
public final class HotSplashHelper {
    private static boolean shownThisForeground;

    private HotSplashHelper() {
    }

    public static void showAd(Activity activity, boolean force) {
        if (activity == null || activity.isFinishing() || activity instanceof HotSplashPageActivity) {
            return;
        }
        // force skips only the once-per-foreground check, never the check for an ad already on
        // screen.
        if (FullScreenAdState.isShowing() || (shownThisForeground && !force)) {
            return;
        }
        shownThisForeground = true;
        activity.startActivity(new Intent(activity, HotSplashPageActivity.class));
        activity.overridePendingTransition(0, 0);
    }

    public static void reset() {
        shownThisForeground = false;
    }
}
