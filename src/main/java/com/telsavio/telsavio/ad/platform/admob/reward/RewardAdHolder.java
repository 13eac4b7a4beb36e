/*
 * Holds the state of one rewarded-ad load for a unit: the loaded ad, the owner id set on success,
 * and a loading flag with its start time. It also sends the SDK load request with the callback its
 * caller supplies.
 */
package com.telsavio.telsavio.ad.platform.admob.reward;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardAdHolder {

    private RewardedAd ad;

    private String ownerId;

    private boolean loading = false;

    private long loadTime = 0;


    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public boolean isLoaded() {
        return ad != null;
    }

    public boolean isLoading() {
        // The loading flag counts only for 10 seconds after loadTime: after setLoading(true, t),
        // isLoading is false from t + 10001 ms on, and setLoading(false, 0) reads as not loading
        // either way.
        if(System.currentTimeMillis() - loadTime>10*1000) {
            return false;
        }
        return loading;
    }

    public void setAd(RewardedAd ad) {
        this.ad = ad;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setLoading(boolean loading,long loadTime) {
        this.loading = loading;
        this.loadTime = loadTime;
    }

    public void load(@NonNull Context context, String eventId, AdRequest adRequest,RewardedAdLoadCallback loadCallback) {
        RewardedAd.load(context,eventId,adRequest,loadCallback);
    }

}
