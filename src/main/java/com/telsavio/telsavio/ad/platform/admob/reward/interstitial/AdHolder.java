/*
 * Holds the state for one placement: one rewarded interstitial ad, the request id of the load that
 * produced it, and a loading flag with its start time. The load method only forwards to the SDK,
 * so the caller's callback has to store the ad with setAd and clear the flag itself.
 */
package com.telsavio.telsavio.ad.platform.admob.reward.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class AdHolder {
    private String key;
    private RewardedInterstitialAd ad;
    private boolean loading = false;
    private long loadStartTime=0L;

    public boolean hasAd() {
        return ad != null;
    }

    /**
     * Because loadStartTime starts at 0 and is reset to 0 when a load ends, the age check is very
     * large in those states and the method returns false. For example, a load started at t and
     * checked at t+12000 ms also returns false, even though the flag is still true.
     */
    public boolean isLoading() {
        // a loading flag older than 10 seconds counts as stale
        if (System.currentTimeMillis() - loadStartTime > 10 * 1000) {
            return false;
        }
        return loading;
    }

    /**
     * Starts the SDK load asynchronously and leaves this holder untouched, so ad and loading keep
     * their values until the callback updates them.
     */
    public void load(Context context, String placementId, AdRequest request, RewardedInterstitialAdLoadCallback adLoadCallback) {
        RewardedInterstitialAd.load(context, placementId, request, adLoadCallback);
    }

    public void setAd(RewardedInterstitialAd ad) {
        this.ad = ad;
    }

    public void setLoading(boolean loading, long loadStartTime) {
        this.loading = loading;
        this.loadStartTime = loadStartTime;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
