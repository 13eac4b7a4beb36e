/*
 * Admob interstitial source that turns each doLoad into a new request. The inner loader skips an
 * empty unit id, a null context, and units AdmobInterstitialCache reports as loading or loaded; it
 * then creates an ad through that cache, starts its load, notifies the start listener and reports
 * the start. Anything thrown while starting is printed and swallowed.
 */
package com.telsavio.telsavio.ad.platform.admob.interstitial;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.platform.BaseAdPlatform;

import java.util.UUID;

/**
 * Admob插屏广告平台
 */
public abstract class AdmobInterstitialPlatform extends BaseAdPlatform {

    private LannoTo.AdLoadStartListener listener;
    private AdmobLoader loader = new AdmobLoader();

    /**
     * Package-private, so concrete subclasses must sit in this package.
     */
    AdmobInterstitialPlatform() {
    }

    @Override
    public void doLoad(@NonNull Context context, LannoTo.AdLoadListener broadcastListener, String placementId) {
        loader.load(context, getAdUnitId(), placementId, broadcastListener);
    }



    private class AdmobLoader {

        private void load(@NonNull Context context, String adUnitId, String placementId, @NonNull LannoTo.AdLoadListener listener) {
            // The id is made even when the call returns early; the same id goes to create and to
            // the start report.
            String requestId = UUID.randomUUID().toString();
            if (TextUtils.isEmpty(adUnitId) || context == null) return;
            if (AdmobInterstitialCache.isLoading(adUnitId)) {
                return;
            } else if (AdmobInterstitialCache.isLoaded(adUnitId)) {
                return;
            }
            // The ad gets the platform's configured placement and index, while the placementId
            // argument goes separately to load and the report.
            AdmobInterstitialAd interstitialAd = AdmobInterstitialCache.create(adUnitId, getPlacementId(), requestId, index);
            try {
                // load runs before the start listener and report, so if it throws neither runs.
                interstitialAd.load(context,placementId, listener);
                if (AdmobInterstitialPlatform.this.listener != null) {
                    AdmobInterstitialPlatform.this.listener.onAdLoadStarted(context, getPlacementId(), getAdUnitId());
                }
                com.telsavio.telsavio.ad.report.AdLoadReport.loadStart("admob", context, AdmobInterstitialPlatform.this.getAdUnitId(), getPlacementId(), requestId, placementId);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

        }
    }

    @Override
    public void setListener(LannoTo.AdLoadStartListener listener) {
        this.listener = listener;
    }

}
