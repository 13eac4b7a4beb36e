/*
 * Sends the ud_ignore_app_open event through Reporter.send, using the application context from
 * BaseApplication and putting the caller's type string under the "action" key.
 */
package com.ellaria.guard.common.report.biz;

import android.os.Bundle;

import com.ellaria.guard.common.report.constants.ReportConstants;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.report.Reporter;

/**
 * 统计忽略 appopen 广告
 */

public class IgnoreAppOpenReport extends ReportConstants {

    public static void reportIgnoreAppOpen(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("action", type);
        Reporter.send(BaseApplication.get(), "ud_ignore_app_open", bundle);
    }
}
