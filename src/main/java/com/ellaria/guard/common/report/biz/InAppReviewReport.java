/*
 * Sends the ud_in_app_review event with an integer under "action". The ACTION_ constants name
 * values 0 to 2, but any int passed in is forwarded as given.
 */
package com.ellaria.guard.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Description:商店评论
 */
public class InAppReviewReport {

    public static final int ACTION_0 = 0;
    public static final int ACTION_1 = 1;
    public static final int ACTION_2 = 2;

    public static void reportInAppReview(@NonNull Context context, int action) {
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_in_app_review", bundle);
    }
}
