/*
 * Wraps an AdMob InterstitialAd. show installs a full-screen callback that maps SDK events onto
 * the listener and a paid-event listener that reports revenue through AdLTVReport with the scene
 * and index, then shows the ad on the activity. release marks the bean dead and frees its unit in
 * AdmobInterstitialCache.
 */
package com.telsavio.telsavio.ad.platform.admob.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telsavio.telsavio.ad.bean.AdBean;
import com.telsavio.telsavio.ad.report.AdLTVReport;

/**
 * A loaded AdMob interstitial. Show passes the full-screen events to the listener as (request
 * id, placement, unit id): shown, clicked, and closed (also when the show fails).
 */
public class AdmobInterstitialBean extends AdBean<LannoTo.AdShowListener, InterstitialAd> {

    @Override
    public void show(Context context, String scene, LannoTo.AdShowListener listener) {
        // A context that is not an activity, or a missing ad, returns without any callback, so the
        // listener hears nothing.
        if (!(context instanceof Activity) || ad == null) {
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (listener != null) listener.onAdShown(requestId, placementId, unitId);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked(requestId, placementId, unitId);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (listener != null) listener.onAdClosed(requestId, placementId, unitId);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show is reported as a close, so callers waiting for the close still
                // move on.
                if (listener != null) listener.onAdClosed(requestId, placementId, unitId);
            }
        });
        ad.setOnPaidEventListener(adValue -> AdLTVReport.reportPaid("admob", context.getApplicationContext(), unitId, scene,
                placementId, requestId, String.valueOf(index), adValue, ad.getResponseInfo()));
        ad.show((Activity) context);
    }

    @Override
    public void release(Context context, boolean shown) {
        super.release(context, shown);
        // A null request id removes the unit's entry whichever request it belongs to.
        AdmobInterstitialCache.remove(unitId, null);
    }
}
