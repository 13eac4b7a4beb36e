/*
 * A record that InterstitialAdCache keeps for each ad unit: the loaded ad, the request id of the
 * load that produced it, and a loading flag with its start time. load passes the call straight to
 * AdManagerInterstitialAd.load, and the callback it is given decides what gets stored here.
 */
package com.telsavio.telsavio.ad.platform.adx.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdxInterstitialHolder {

    private InterstitialAd interstitialAd;
    private String requestId;
    private boolean loading = false;
    private long loadingTime=0;

    public AdxInterstitialHolder() {

    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * The holder counts as loaded as soon as any ad object is stored; only setInterstitialAd(null)
     * or replacing the holder undoes that.
     */
    public boolean isLoaded() {
        return interstitialAd != null;
    }

    public boolean isLoading() {

        // 超过 10 秒视为不在加载中
        long timeInterval = System.currentTimeMillis() - loadingTime;
        // A flag older than 10,000 ms reads as not loading. For example, a load started at 5,000
        // and checked at 16,000 gives 11,000, so this returns false. With loadingTime 0 the
        // interval is always large, so the result is false.
        if (timeInterval > 1000 * 10) {
            return false;
        }

        return loading;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setLoading(boolean value, long loadingTime) {
        this.loading = value;
        this.loadingTime = loadingTime;
    }

    public void load(@NonNull Context context, @NonNull String adUnitId,
                     @NonNull AdManagerAdRequest adRequest, AdManagerInterstitialAdLoadCallback adLoadCallback) {
        AdManagerInterstitialAd.load(context, adUnitId, adRequest, adLoadCallback);
    }

}
