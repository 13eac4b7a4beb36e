/*
 * Answers ad and access questions by delegating to the user flags in UserAttributesManager, and
 * pushes the ad decision into AdSdk. Each check re-reads the flags on every call with no caching,
 * so results follow whatever the manager reports at that moment. currentUrl picks one of three
 * server-list URLs from the ad decision and the first-day flag.
 */
package com.ellaria.guard.common.ad.helper

import com.bribeza.base.auth.UserAttributesManager
import com.telsavio.telsavio.AdSdk
import com.telsavio.telsavio.cloud.AdConfigManager
import InHypoGeoInterNative.ApiUrls

/**
 * 广告状态检查器
 */
object AdStateChecker {
    var TAG: String = AdStateChecker::class.java.simpleName

    /**
     * 是否请求广告
     */
    fun canRequestAd(): Boolean {
        return UserAttributesManager.canRequestAd()
    }

    /**
     * 将是否请求广告的结果同步给广告库
     */
    fun logAdState() {
        val canRequest = canRequestAd()
        val forbiddenRegion = UserAttributesManager.isForbiddenRegion()
        val limitRegion = UserAttributesManager.isLimitRegion()
        val notGpInstall = UserAttributesManager.isNotGpInstall()
        val oldUser = UserAttributesManager.isOldUser()
        "是否请求广告:$canRequest, isForbiddenRegion:$forbiddenRegion, isLimitRegion:$limitRegion, isNotGpInstall:$notGpInstall, isOldUser:$oldUser".let { }
        // canRequestAd is read again here instead of reusing canRequest, so the SDK receives a
        // fresh read of the flags.
        AdSdk.setCanRequestAds(canRequestAd())
    }
    
    /**
     * 是否老用户
     */
    fun isOldUser(): Boolean {
        val result = UserAttributesManager.isOldUser()
        "是否老用户逻辑: $result".let { }
        return result
    }

    /**
     * 根据是否请求广告选择对应的配置
     */
    fun currentUrl(): String {
        // Example: ads allowed for a first-day user gives SERVER_LIST_URL. Ads allowed for any
        // other user gives SERVER_LIST_AD_URL. Ads disallowed gives SERVER_LIST_NO_AD_URL whatever
        // the first-day flag says.
        return if (canRequestAd()) {
            if (AdConfigManager.getInstance().isFirstDayUser()) {
                ApiUrls.SERVER_LIST_URL
            } else {
                ApiUrls.SERVER_LIST_AD_URL
            }
        } else {
            ApiUrls.SERVER_LIST_NO_AD_URL
        }
    }

    /**
     * 是否展示VIP弹窗
     */
    fun shouldShowVipDialog(): Boolean {
        // Requires ads to be off and the UserAttributesManager.isForbiddenRegion() flag to be false,
        // the same flag that alone makes isRestricted() true.
        val result = !canRequestAd() && !UserAttributesManager.isForbiddenRegion()
        "是否展示VIP弹窗: $result".let { }
        return result
    }

    /**
     * 是否显示限制使用界面
     * 当用户属于禁止或受限地区时，需要显示限制使用界面
     * @return true表示需要显示限制使用界面，false表示不需要
     */
    fun isRestricted(): Boolean {
        // A limit-region user with ads off is both restricted and shown the VIP dialog, because
        // shouldShowVipDialog ignores isLimitRegion.
        val result = UserAttributesManager.isForbiddenRegion() || UserAttributesManager.isLimitRegion()
        "是否限制使用: $result".let { }
        return result
    }
}
