/*
 * Logs welcome-screen funnel steps as one event whose user-action parameter holds the step name.
 */
package com.ellaria.guard.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class WelcomeReport {

    /**
     * Expected step strings. reportWelcomeAction does not check its argument against them, so any
     * string, including null, is logged as given.
     */
    public static class Action {
        public static final String SHOW = "show";
        public static final String ACCEPT = "accept";
        public static final String PRIVACY = "privacy";
        public static final String PAGE_CHANGE = "page_change";
    }

    public static class BundleKeys extends com.ellaria.guard.common.report.constants.ReportConstants.Param {
        public static final String USER_ACTION = "ud_welcome_user_action";
    }

    public static void reportWelcomeAction(@NonNull Context context, String action) {
        Bundle params = new Bundle();
        params.putString(BundleKeys.USER_ACTION, action);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_welcome_funnel", params);
    }
}
