package com.ellaria.guard.common.ad.helper

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.telsavio.telsavio.IshMorphoSuperBroad_2
import com.telsavio.telsavio.util.InfraHydroList_2

/**
 * 广告视图加载器
 */
object AdViewLoader {
    
    /**
     * 加载广告视图
     */
    fun loadAd(adView: AdView) {
        if (!IshMorphoSuperBroad_2.UltraPreTransSwitch()) return
        // A request is built and sent only when both checks pass; otherwise the view is left
        // unloaded.
        if (InfraHydroList_2.IshMorphoSuperBroad(adView.adUnitId)) {
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
    }
}
