/*
 * Wraps AnalyticsUtils.logEvent with the app's first-run event name. The event carries an empty
 * Bundle, so no parameters go with it.
 */
package com.ellaria.guard.common.report;

import android.content.Context;
import android.os.Bundle;

import com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils;

/**
 * Analytics events of the app's first run.
 */
public class FBReportUtils {

    public static final String UD_APP_ACTIVATED = "ud_app_activated";

    /** Sent on the first open after an install (or when no open was ever recorded). */
    public static void reportActivated(Context context) {
        AnalyticsUtils.logEvent(context, UD_APP_ACTIVATED, new Bundle());
    }
}
