/*
 * Logs "ud_all_servers_time_out" through AnalyticsUtils with an empty Bundle, so the event carries
 * only its name.
 */
package com.ellaria.guard.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils;

public class ServerTimeOutReporter {
    public static void reportAllServersTimeOut(@NonNull Context context) {
        Bundle params = new Bundle();
        AnalyticsUtils.logEvent(context, "ud_all_servers_time_out", params);
    }
}
