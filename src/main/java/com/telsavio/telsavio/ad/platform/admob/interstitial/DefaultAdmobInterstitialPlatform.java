/*
 * A concrete AdmobInterstitialPlatform with only a default constructor, adding no behaviour of its
 * own.
 */
package com.telsavio.telsavio.ad.platform.admob.interstitial;

/**
 * The AdMob interstitial platform as the managers create it from a config item.
 */
public class DefaultAdmobInterstitialPlatform extends AdmobInterstitialPlatform {
    public DefaultAdmobInterstitialPlatform() {
        super();
    }
}
