/*
 * Wraps one admob interstitial request: load records a start time and asks the SDK for an ad, and
 * the callback stores the ad, wraps it in a bean for the listener and reports success, no-fill or
 * failure with the elapsed time. loadStartTime is the shared state: non-zero while a request is
 * pending, reset to 0 when it ends or when an ad is set directly, and read by isLoading as a
 * ten-second window. isLoaded is true once an ad is held.
 */
package com.telsavio.telsavio.ad.platform.admob.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telsavio.telsavio.ad.report.AdLoadReport;
import com.telsavio.telsavio.ad.report.AdReporter;

public class AdmobInterstitialAd {

    private InterstitialAd interstitialAd;
    private String requestId;
    private long loadStartTime = 0;
    private String adUnitId;
    private String placementId;
    private int index;

    /**
     * Ignores a null ad; the bean and listener get this object's placementId, not the one passed
     * to load.
     */
    private void notifyAdLoaded(@NonNull Context context, InterstitialAd ad, String requestId, LannoTo.AdLoadListener listener) {
        if (ad == null) return;
        AdmobInterstitialBean adPlatformAdapter = new AdmobInterstitialBean();

        adPlatformAdapter.setAd(ad, adUnitId, placementId, index);
        adPlatformAdapter.setRequestId(requestId);
        if (listener != null) {
            listener.onAdLoaded(context, adPlatformAdapter, placementId, index);
        }
    }

    public boolean isLoading() {
        // With loadStartTime 0 the difference is the full epoch time, so this is false; after load
        // started at t it is true at t+9000 and false at t+10001, even if the callback has not
        // come yet.
        return System.currentTimeMillis() - loadStartTime > 10000 ? false : true;
    }

    public boolean isLoaded() {
        return interstitialAd != null;
    }

    public AdmobInterstitialAd(String adUnitId, String placementId, String requestId, int index) {
        this.adUnitId = adUnitId;
        this.placementId = placementId;
        this.requestId = requestId;
        this.index = index;
    }

    /**
     * Clearing loadStartTime makes isLoading false once an ad is supplied directly.
     */
    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
        loadStartTime = 0;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setLoadStartTime(long loadStartTime) {
        this.loadStartTime = loadStartTime;
    }

    /**
     * The placementId argument only reaches the reports; the stored placementId goes to the bean
     * and the listeners.
     */
    public void load(@NonNull Context context,String placementId, @NonNull LannoTo.AdLoadListener listener) {

        loadStartTime = System.currentTimeMillis();

        InterstitialAdLoadCallback interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                // The listener runs before the ad is stored, so inside it isLoaded is still false
                // and loadStartTime is still set.
                notifyAdLoaded(context, ad, requestId, listener);
                interstitialAd = ad;
                // Elapsed time falls back to 0 if loadStartTime was cleared during the request,
                // e.g. by setInterstitialAd.
                AdLoadReport.loadSuccess("admob", context, adUnitId, AdmobInterstitialAd.this.placementId, loadStartTime == 0 ? 0 : (System.currentTimeMillis() - loadStartTime), requestId,placementId);
                loadStartTime = 0;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Codes equal to the no-fill code are reported apart from other failures; both
                // reports carry the message and code.
                if (loadAdError != null && loadAdError.getCode() == AdReporter.ErrorCode.NO_FILL.getCode()) {
                    AdLoadReport.loadNoFill("admob", context, adUnitId, AdmobInterstitialAd.this.placementId, loadStartTime == 0 ? 0 : (System.currentTimeMillis() - loadStartTime), requestId,placementId, loadAdError.getMessage(), loadAdError.getCode());
                } else {
                    AdLoadReport.loadFailed("admob", context, adUnitId, AdmobInterstitialAd.this.placementId, loadStartTime == 0 ? 0 : (System.currentTimeMillis() - loadStartTime), requestId,placementId, loadAdError.getMessage(), loadAdError.getCode());
                }

                // Reset before notifying, so isLoading is already false when the listener runs.
                loadStartTime = 0;
                if (listener != null) {
                    listener.onAdLoadFailed(context, AdmobInterstitialAd.this.placementId, adUnitId, loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
                }
            }
        };
        // A plain request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adUnitId, adRequest, interstitialAdLoadCallback);
    }

}
