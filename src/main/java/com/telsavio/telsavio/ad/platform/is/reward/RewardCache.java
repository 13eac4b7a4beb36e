/*
 * Keeps the latest reward cost and callback in static fields, which IsRewardAd sets through cache.
 */
package com.telsavio.telsavio.ad.platform.is.reward;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class RewardCache {
    public static PelnoDex.BiFemtoTionServer_2 callback;
    public static String cachedCost;

    public static void cache(final @NonNull Activity activity, String cost, String val, PelnoDex.BiFemtoTionServer_2 callback) {
        // An empty val leaves both fields as they were; the callback is stored only while the
        // activity is not finishing, and is cleared if that check throws.
        if (TextUtils.isEmpty(val)) {
            return;
        }
        cachedCost = cost;
        try {
            if (!activity.isFinishing()) {
                RewardCache.callback = callback;
            }
        } catch (Exception e) {
            e.printStackTrace();
            RewardCache.callback = null;
        }
    }
}
