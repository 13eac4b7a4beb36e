/*
 * Loads a default AdRequest into the given AdView only when
 * IshMorphoSuperBroad_2.UltraPreTransSwitch() is true and InfraHydroList.IshMorphoSuperBroad
 * accepts the view's ad unit id; otherwise it returns without loading.
 */
package com.ellaria.guard.common.ad.ThermoPsychoSwitch

import MonoFulOusManager.ThermoPsychoSwitch.TeraTransZooAD.IshMorphoSuperBroad_2
import MonoFulOusManager.ThermoPsychoSwitch.TeraTransZooAD.OrthoPhotoDagger.InfraHydroList
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

object TeraTransZooAD {

    fun TeraTransZooAD(adView: AdView) {
        if (!IshMorphoSuperBroad_2.UltraPreTransSwitch()) {
            return
        }

        if (!InfraHydroList.IshMorphoSuperBroad(adView.adUnitId)) {
            return
        }

        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }
}
