/*
 * Logs reward-time funnel steps under one analytics event name, told apart by a scene string and
 * an action code. The video and free-time flows each report view, reward and claim steps, tagged
 * with a source read from the static isGuide flag. Container and reminder steps are logged as
 * views without a source.
 */
package com.ellaria.guard.common.report.biz;

import android.content.Context;
import android.os.Bundle;

public class TimeReport {

    /**
     * Global mutable flag that switches SOURCE between GUIDE and HOME for every source-tagged
     * event until it is changed.
     */
    public static boolean isGuide = false;

    public static final String HOME = "home";
    public static final String GUIDE = "guide";

    /**
     * Chained so the codes run 1, 2, 3: view is 1, reward is 2 and free is 3.
     */
    private static final int ACTION_VIEW = 1;
    private static final int ACTION_REWARD = ACTION_VIEW + 1;
    private static final int ACTION_FREE = ACTION_REWARD + 1;

    /**
     * These keys are package-private, unlike the other report key classes, so only this package
     * can read them.
     */
    public static class Keys extends com.ellaria.guard.common.report.constants.ReportConstants.Param {
        static final String ACTION = "get_action";
        static final String SCENES = "get_time_scenes";
        static final String SOURCE = "get_time_source";

    }

    public static void reportVideoView(Context context) {
        Bundle params = new Bundle();
        // Video scene, step 1; SOURCE comes from isGuide at the moment of the call.
        params.putString(Keys.SCENES, "get_video");
        params.putInt(Keys.ACTION, ACTION_VIEW);
        params.putString(Keys.SOURCE, isGuide ? GUIDE : HOME);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_get_time", params);
    }

    public static void reportFreeView(Context context) {
        Bundle params = new Bundle();
        params.putString(Keys.SCENES, "get_free");
        params.putInt(Keys.ACTION, ACTION_VIEW);
        params.putString(Keys.SOURCE, isGuide ? GUIDE : HOME);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_get_time", params);
    }

    public static void reportFreeClaim(Context context) {
        Bundle params = new Bundle();
        params.putString(Keys.SCENES, "get_free");
        // The claim step uses ACTION_FREE (3) for both scenes, while the reward step uses 2.
        params.putInt(Keys.ACTION, ACTION_FREE);
        params.putString(Keys.SOURCE, isGuide ? GUIDE : HOME);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_get_time", params);
    }

    public static void reportVideoClaim(Context context) {
        Bundle params = new Bundle();
        params.putString(Keys.SCENES, "get_video");
        // Same code 3 as reportFreeClaim; only SCENES tells a video claim from a free claim.
        params.putInt(Keys.ACTION, ACTION_FREE);
        params.putString(Keys.SOURCE, isGuide ? GUIDE : HOME);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_get_time", params);
    }

    public static void showContainer(Context context) {
        Bundle params = new Bundle();
        // No SOURCE key is added for container and reminder events, so isGuide has no effect on
        // them.
        params.putString(Keys.SCENES, "show_container");
        params.putInt(Keys.ACTION, ACTION_VIEW);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_get_time", params);
    }

    public static void showRemind(Context context) {
        Bundle params = new Bundle();
        params.putString(Keys.SCENES, "show_remind");
        params.putInt(Keys.ACTION, ACTION_VIEW);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_get_time", params);
    }

    public static void clickRemind(Context context) {
        Bundle params = new Bundle();
        params.putString(Keys.SCENES, "click_remind");
        // A click is still logged with ACTION_VIEW; the scene string, not the action code, marks
        // it as a click.
        params.putInt(Keys.ACTION, ACTION_VIEW);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_get_time", params);
    }

    public static void reportVideoReward(Context context) {
        Bundle params = new Bundle();
        params.putString(Keys.SCENES, "get_video");
        params.putInt(Keys.ACTION, ACTION_REWARD);
        // Example: with isGuide true, this logs scene get_video, action 2 and source guide.
        params.putString(Keys.SOURCE, isGuide ? GUIDE : HOME);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_get_time", params);
    }

    public static void reportFreeReward(Context context) {
        Bundle params = new Bundle();
        params.putString(Keys.SCENES, "get_free");
        params.putInt(Keys.ACTION, ACTION_REWARD);
        params.putString(Keys.SOURCE, isGuide ? GUIDE : HOME);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_get_time", params);
    }


}
