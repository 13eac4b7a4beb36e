// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
// Not a class of the real SDK: the shared show behaviour of the full-screen formats. A show reports
// showed and impression, a paid event, the format's own step (a reward), then the dismissal as a
// user closing the ad after a short while; an ad shows once.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAdStandIn {
    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAdStandIn(String adUnitId, ResponseInfo responseInfo) {
        this.adUnitId = adUnitId;
        this.responseInfo = responseInfo;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    protected void present(Activity activity, Runnable whileShown) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown || activity == null || activity.isFinishing()) {
            String message = shown ? "The ad has already been shown." : "The activity is not available.";
            StandInAdNetwork.post(() -> {
                if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(shown ? 1 : 3, message, StandInAdNetwork.DOMAIN));
            }, 0);
            return;
        }
        shown = true;
        StandInAdNetwork.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (onPaidEventListener != null) {
                // The revenue is a fixed 1000 micros USD, marked estimated, whatever the ad; the
                // SDK reports what the ad earned.
                onPaidEventListener.onPaidEvent(new AdValue(AdValue.PRECISION_TYPE_ESTIMATED, "USD", 1000));
            }
            if (whileShown != null) whileShown.run();
            StandInAdNetwork.post(() -> {
                if (callback != null) callback.onAdDismissedFullScreenContent();
            }, StandInAdNetwork.SHOW_DURATION_MS);
        }, 0);
    }
}
