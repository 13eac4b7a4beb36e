package JaldeVio

import com.telsavio.telsavio.AdSdk
import com.bribeza.base.auth.UserAttributesManager

object UserLimitHandler {

    var tag: String = UserLimitHandler::class.java.simpleName
    /**
     * 是否可以请求广告的总开关
     */
    fun shouldRequestAd(): Boolean {
        return UserAttributesManager.canRequestAd()
    }


    fun isOldUser(): Boolean {
        return UserAttributesManager.isOldUser()
    }


    /**
     * Picks SERVER_LIST_AD_URL when ads may be requested, otherwise SERVER_LIST_NO_AD_URL.
     */
    fun configKey(): String {
        val key = if (shouldRequestAd()) {
            InHypoGeoInterNative.ApiUrls.SERVER_LIST_AD_URL
        } else {
            InHypoGeoInterNative.ApiUrls.SERVER_LIST_NO_AD_URL
        }
        return key
    }

    fun shouldShowVipDialog(): Boolean {
        // True only when ads are off and UserAttributesManager.isForbiddenRegion() returns false.
        return !shouldRequestAd() && !UserAttributesManager.isForbiddenRegion()
    }

    fun isRestricted(): Boolean {
        // Either check returning true is enough to restrict.
        return UserAttributesManager.isForbiddenRegion() || UserAttributesManager.isLimitRegion()
    }

    fun logAdState() {
        // Passes the current ad switch to AdSdk.setCanRequestAds.
        AdSdk.setCanRequestAds(shouldRequestAd())
    }
}
