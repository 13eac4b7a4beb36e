/*
 * Loads an ad into an AdView only when the SDK allows ad requests and the view's ad unit ID passes
 * AdUnitUtil's validity check; otherwise it does nothing.
 */
package com.ellaria.guard.common.ad.helper

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.telsavio.telsavio.AdSdk
import com.telsavio.telsavio.util.AdUnitUtil

/**
 * 广告视图加载器
 */
object AdViewLoader {
    
    /**
     * 加载广告视图
     */
    fun loadAd(adView: AdView) {
        if (!AdSdk.canRequestAds()) return
        if (AdUnitUtil.isValidUnit(adView.adUnitId)) {
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
    }
}
