/*
 * Keeps the app-open ad in static fields shared by the whole process. init stores the unit, loadAd
 * fills appOpenAd and stamps loadTime, and show hands the ad out once and clears it. The loading
 * flag stops overlapping loads, and isReady treats a held ad as stale once VALID_MS has passed. A
 * dismissed ad triggers the next load for the same scene. loadAd does nothing until init has set a
 * unit.
 */
package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telsavio.handler.hotsplash.FullScreenAdState;
import com.telsavio.telsavio.AdSdk;
import com.telsavio.telsavio.ad.report.AdLTVReport;
import com.telsavio.telsavio.ad.report.AdLoadReport;
import com.telsavio.telsavio.ad.report.AdReporter;

/**
 * The app-open ad of the hot splash: one unit (set by init), one ad held at a time, usable for
 * four hours after its load. Shows mark a full-screen ad as showing until it is closed.
 */
public class AdAppOpenHandler {
    /**
     * 4 × 60 × 60 × 1000 = 14,400,000 ms.
     */
    public static final long VALID_MS = 4 * 60 * 60 * 1000L;
    private static String unitName;
    private static String unitId;
    private static AppOpenAd appOpenAd;
    private static long loadTime;
    private static boolean loading;

    public static void init(Context context, String name, String unit) {
        unitName = name;
        unitId = unit;
    }

    public static boolean isReady() {
        // An ad loaded at time T is ready until just before T plus four hours. After that it is
        // still held but never shown, and the next loadAd replaces it.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < VALID_MS;
    }

    public static void loadAd(Context context, String position) {
        // Skipped when AdSdk does not allow requests, when init set no unit, while a load is in
        // flight, or while a fresh ad is already held.
        if (!AdSdk.canRequestAds() || TextUtils.isEmpty(unitId) || loading || isReady()) {
            return;
        }
        loading = true;
        long start = System.currentTimeMillis();
        AdLoadReport.loadStart("admob", context, unitId, unitName, "", position);
        AppOpenAd.load(context.getApplicationContext(), unitId, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        loading = false;
                        appOpenAd = ad;
                        // The four-hour validity counts from this completion time; the reported
                        // duration is this moment minus start.
                        loadTime = System.currentTimeMillis();
                        AdLoadReport.loadSuccess("admob", context, unitId, unitName, loadTime - start, "", position);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loading = false;
                        AdLoadReport.loadFailed("admob", context, unitId, unitName, System.currentTimeMillis() - start, "",
                                position, error.getMessage(), error.getCode());
                    }
                });
    }

    /** Shows the held ad; false when none is ready or another full-screen ad is on screen. */
    public static boolean show(Activity activity, String scene, LannoTo.AdShowListener callback) {
        AdReporter.reportRequest(activity.getApplicationContext(), scene, "app_open");
        // FullScreenAdState is shared with other full-screen ads. This ad sets it only once it is
        // actually on screen, and clears it on dismissal or on a failed show.
        if (FullScreenAdState.isShowing()) {
            AdReporter.reportError(activity.getApplicationContext(), "app_open", scene, "A fullscreen ad is already showing", 10004);
            return false;
        }
        if (!isReady()) {
            return false;
        }
        AppOpenAd ad = appOpenAd;
        // Cleared before showing, so the same ad object is never handed out twice and isReady
        // turns false at once.
        appOpenAd = null;
        // The response id tags every report and callback for this show; it is empty when the
        // response info is missing.
        String requestId = ad.getResponseInfo() != null ? ad.getResponseInfo().getResponseId() : "";
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                FullScreenAdState.setShowing(true);
                AdReporter.reportShow("app_open", scene, requestId, unitName, unitId);
                if (callback != null) callback.onAdShown(requestId, unitName, unitId);
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked(requestId, unitName, unitId);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                FullScreenAdState.setShowing(false);
                if (callback != null) callback.onAdClosed(requestId, unitName, unitId);
                loadAd(activity.getApplicationContext(), scene);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                FullScreenAdState.setShowing(false);
                // A failed show reaches the caller as a close. Unlike a dismissal, it starts no
                // new load.
                if (callback != null) callback.onAdClosed(requestId, unitName, unitId);
            }
        });
        ad.setOnPaidEventListener(value -> AdLTVReport.reportPaid("admob", activity.getApplicationContext(), unitId, scene,
                unitName, requestId, "0", value, ad.getResponseInfo()));
        // true means the ad was handed to the SDK, not that it has already appeared on screen.
        ad.show(activity);
        return true;
    }
}
