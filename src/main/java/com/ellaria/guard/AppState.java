/*
 * Holds two process-wide static flags and two entry points that accept null. showRewardVideo and
 * showInterstitial forward to HomeSupplement's reward-video route and normal-time route
 * respectively.
 */
package com.ellaria.guard;

import android.app.Activity;

/**
 * Screen-level state of the connected summary, and the two add-time routes its time-remind dialog
 * offers: both reopen the calling screen with the add-time launch source it handles.
 */
public class AppState {

    /** True while the connected summary is in the foreground. */
    public static boolean isForeground = false;

    /** When set, traffic polling keeps running after the screen stops. */
    public static boolean keepAlive = false;

    public static void showRewardVideo(Activity activity) {
        // A null activity returns without opening anything. showInterstitial below follows the
        // same rule.
        if (activity == null) {
            return;
        }
        HomeSupplement.clickToGetVideoTimeViewFromHome(activity);
    }

    public static void showInterstitial(Activity activity) {
        if (activity == null) {
            return;
        }
        HomeSupplement.clickToGetNormalTimeFromHome(activity);
    }
}
