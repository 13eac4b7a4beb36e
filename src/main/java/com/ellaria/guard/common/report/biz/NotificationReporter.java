/*
 * Reports notification clicks as the ud_notification_click event. The two public entry points fix
 * the action to 0 or 1 and delegate to one private method, which puts that value under
 * ud_notification_action and logs the event through AnalyticsUtils.
 */
package com.ellaria.guard.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class NotificationReporter {

    public static class NotificationKeys extends com.ellaria.guard.common.report.constants.ReportConstants.Param {
        public static final String KEY_ACTION = "ud_notification_action";
        public static final String KEY_TXT_INDEX = "ud_notification_txt_index";
    }

    public static class NotificationAction {
        public static final int ACTION_0 = 0;
        public static final int ACTION_1 = 1;
    }

    public static void reportNotificationClickDefault(final @NonNull Context context) {
        // The literal 0 matches NotificationAction.ACTION_0. Because the literal is used rather
        // than the constant, changing the constant does not change what is sent.
        reportNotificationClick(context, 0);
    }

    public static void reportNotificationClickAlt(final @NonNull Context context) {
        // The literal 1 matches NotificationAction.ACTION_1 by value only.
        reportNotificationClick(context, 1);
    }

    private static void reportNotificationClick(final @NonNull Context context, int action) {
        final Bundle bundle = new Bundle();
        bundle.putInt(NotificationKeys.KEY_ACTION, action);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_notification_click", bundle);
    }

}
