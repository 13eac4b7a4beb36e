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
        val isOld = UserAttributesManager.isOldUser()
        val message = "是否老用户逻辑: $isOld"
        return isOld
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
        val shouldShow = !shouldRequestAd() && !UserAttributesManager.isForbiddenRegion()
        val message = "是否展示VIP弹窗: $shouldShow"
        return shouldShow
    }

    fun isRestricted(): Boolean {
        // Either check returning true is enough to restrict.
        val limited = UserAttributesManager.isForbiddenRegion() || UserAttributesManager.isLimitRegion()
        val message = "是否限制使用: $limited"
        return limited
    }

    fun logAdState() {
        val shouldShow = shouldRequestAd()
        val message = "是否请求广告:$shouldShow" +
                ", isForbiddenRegion:${UserAttributesManager.isForbiddenRegion()}" +
                ", isLimitRegion:${UserAttributesManager.isLimitRegion()}" +
                ", isNotGpInstall:${UserAttributesManager.isNotGpInstall()}" +
                ", isOldUser:${UserAttributesManager.isOldUser()}"
        // Not log-only: the current ad switch is also passed to
        // AdSdk.setCanRequestAds.
        AdSdk.setCanRequestAds(shouldRequestAd())
    }
}
