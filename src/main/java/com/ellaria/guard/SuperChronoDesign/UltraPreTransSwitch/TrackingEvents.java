/*
 * Static tracking hooks for app launch, session start, page opens, SKU clicks, purchases, and ad
 * requests and impressions, with a private id constant for each kind of event. The SKU and
 * purchase methods take the page open source alongside sku, revenue, currency and order id, and
 * only initTracking and logSessionStart take a Context.
 */
package com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch;

import android.content.Context;

public class TrackingEvents {

    // 常量定义的事件 ID
    private static final String EVENT_APP_LAUNCH = "wx4qfe";
    private static final String EVENT_PAGE_OPEN = "f27a8a";
    private static final String EVENT_SKU_CLICK = "7y2x3r";
    private static final String EVENT_PURCHASE = "hcs9yy";
    private static final String EVENT_PURCHASE_SOURCE = "ddykdi";
    private static final String EVENT_AD_REQUEST = "s2dr01";
    private static final String EVENT_AD_IMPRESSION = "zcusll";

    public static void initTracking(Context context) {
    }

    public static void logAppLaunch() {
    }

    public static void logPageOpen(String pageOpenSource) {
    }

    public static void logSkuClick(String clickSkuId, String pageOpenSource) {
    }

    /**
     * Takes the same purchase fields as logPurchase plus the page open source.
     */
    public static void logPurchaseWithSource(String clickSkuId, double revenue, String currency, String orderId, String pageOpenSource) {
    }

    public static void logAdRequest(String adPlatformType) {
    }

    public static void logAdImpression(String adPlatformType) {
    }

    public static void logSessionStart(Context context) {
    }

    public static void logPurchase(String clickSkuId, double revenue, String currency, String orderId) {
    }
}
