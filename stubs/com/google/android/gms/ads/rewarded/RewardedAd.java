// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RewardedAdStandIn;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAdNetwork;

public class RewardedAd extends RewardedAdStandIn {
    protected RewardedAd(String adUnitId, ResponseInfo responseInfo) {
        super(adUnitId, responseInfo);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        // The context and request go unused here; the SDK uses both to load.
        StandInAdNetwork.load(adUnitId, info -> new RewardedAd(adUnitId, info), callback);
    }
}
