/*
 * Logs the ud_host_splash_show event with an empty bundle, so the event carries no parameters.
 */
package com.ellaria.guard.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Description:splash展示
 */
public class SplashShowReport {

    public static void reportSplashShow(@NonNull Context context) {
        Bundle bundle = new Bundle();
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_host_splash_show", bundle);
    }

}
