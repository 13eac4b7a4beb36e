/*
 * Logs the all-servers timeout analytics event with an empty parameter bundle, so the event name
 * carries all the information.
 */
package com.ellaria.guard.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class AllServersReport {


    /**
     * 所有服务器超时
     */
    public static void reportTimeOut(@NonNull Context context) {
        Bundle params = new Bundle();
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_all_servers_time_out", params);
    }
}
