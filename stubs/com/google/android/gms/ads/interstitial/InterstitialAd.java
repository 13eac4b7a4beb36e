// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAdNetwork;

public class InterstitialAd extends FullScreenAdStandIn {
    protected InterstitialAd(String adUnitId, ResponseInfo responseInfo) {
        super(adUnitId, responseInfo);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // The context and request go unused here; the SDK uses both to load.
        StandInAdNetwork.load(adUnitId, info -> new InterstitialAd(adUnitId, info), callback);
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
