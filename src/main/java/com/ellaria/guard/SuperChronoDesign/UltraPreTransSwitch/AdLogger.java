/*
 * Static hooks for logging purchases and the ad lifecycle (init, load, show, click, close,
 * reward); each takes a Context, returns nothing and keeps no state between calls.
 */
package com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch;

import android.content.Context;

public class AdLogger {
    public static void logPurchase(Context context, String skuId, String orderId, String currency, double valueToSum, String originalJson) {
    }

    public static void logAdInit(Context context) {
    }

    public static void logAdLoad(Context context, String adType) {
    }

    public static void logAdShow(Context context, String adType) {
    }

    public static void logAdClick(Context context) {
    }

    public static void logAdClose(Context context) {
    }

    public static void logAdReward(Context context) {
    }
}
