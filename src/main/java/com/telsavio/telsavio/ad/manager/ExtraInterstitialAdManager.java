/*
 * A lazily created singleton of InterstitialAdManager fixed to ad type 110000.
 */
package com.telsavio.telsavio.ad.manager;

/**
 * Interstitials of the "extra" config list (ad type 110000), the fallback source of the
 * interstitial facade.
 */
public class ExtraInterstitialAdManager extends InterstitialAdManager {
    private static ExtraInterstitialAdManager instance;

    private ExtraInterstitialAdManager() {
        super(110000);
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized ExtraInterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new ExtraInterstitialAdManager();
        }
        return instance;
    }
}
