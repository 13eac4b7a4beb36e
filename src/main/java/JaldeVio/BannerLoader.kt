package JaldeVio

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.telsavio.telsavio.IshMorphoSuperBroad_2
import com.telsavio.telsavio.util.TeraTransZooAD_2

object BannerLoader {
    /**
     * Loads only when the global gate passes and the check on this ad unit id returns true;
     * otherwise nothing is requested.
     */
    fun load(adView: AdView) {
        if (IshMorphoSuperBroad_2.MicroAbleTeraPoup().not()) {
            return
        }
        val hit = TeraTransZooAD_2.IshMorphoSuperBroad(adView.adUnitId)
        if (hit) {
            adView.loadAd(AdRequest.Builder().build())
        }
    }

}
