/*
 * Loads a banner AdView with a default AdRequest, but only when AdSdk permits requests and
 * AdUnitUtil accepts its unit ID.
 */
package JaldeVio

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.telsavio.telsavio.AdSdk
import com.telsavio.telsavio.util.AdUnitUtil

object BannerLoader {
    fun load(adView: AdView) {
        if (AdSdk.canRequestAds().not()) {
            return
        }
        val hit = AdUnitUtil.isValidUnit(adView.adUnitId)
        if (hit) {
            adView.loadAd(AdRequest.Builder().build())
        }
    }

}
