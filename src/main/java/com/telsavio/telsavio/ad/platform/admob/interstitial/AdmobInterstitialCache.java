/*
 * A static map from unit id to the AdmobInterstitialAd of the unit's latest request. create
 * replaces the entry, isLoading and isLoaded answer false for a unit with no entry, and remove
 * drops the entry only when the request id matches or is null.
 */
package com.telsavio.telsavio.ad.platform.admob.interstitial;

import java.util.HashMap;
import java.util.Map;

/**
 * One AdmobInterstitialAd per ad unit, so a unit is not loaded twice while a load is in flight
 * or its ad is still held. Called on the main thread.
 */
public class AdmobInterstitialCache {
    /**
     * A plain HashMap with no locking, which is why every call must stay on the main thread.
     */
    private static final Map<String, AdmobInterstitialAd> ads = new HashMap<>();

    public static boolean isLoading(String adUnitId) {
        AdmobInterstitialAd ad = ads.get(adUnitId);
        return ad != null && ad.isLoading();
    }

    public static boolean isLoaded(String adUnitId) {
        AdmobInterstitialAd ad = ads.get(adUnitId);
        return ad != null && ad.isLoaded();
    }

    /** A new request for the unit replaces the one held. */
    public static AdmobInterstitialAd create(String adUnitId, String placementId, String requestId, int index) {
        AdmobInterstitialAd ad = new AdmobInterstitialAd(adUnitId, placementId, requestId, index);
        ads.put(adUnitId, ad);
        return ad;
    }

    /** Frees the unit once its ad is shown or dropped, if the entry is still that request's. */
    public static void remove(String adUnitId, String requestId) {
        AdmobInterstitialAd ad = ads.get(adUnitId);
        // The match keeps a late call for an older request from removing a newer request's entry.
        if (ad != null && (requestId == null || requestId.equals(ad.getRequestId()))) {
            ads.remove(adUnitId);
        }
    }
}
