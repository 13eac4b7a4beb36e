package com.ellaria.guard.common.ad.helper

import com.bribeza.base.auth.UnPhotoEcoTime_2

/**
 * 广告状态检查器
 */
object AdStateChecker {
    var TAG: String = AdStateChecker::class.java.simpleName

    /**
     * 是否请求广告
     */
    fun canRequestAd(): Boolean {
        return UnPhotoEcoTime_2.CalveLin()
    }

    /**
     * 将是否请求广告的结果同步给广告库
     */
    fun logAdState() {
        val canRequest = canRequestAd()
        val forbiddenRegion = UnPhotoEcoTime_2.IshMorphoSuperBroad()
        val limitRegion = UnPhotoEcoTime_2.ThermoPsychoSwitch()
        val notGpInstall = UnPhotoEcoTime_2.OrthoPsychoDesign()
        val oldUser = UnPhotoEcoTime_2.TechnoZooThermoView()
        "是否请求广告:$canRequest, isForbiddenRegion:$forbiddenRegion, isLimitRegion:$limitRegion, isNotGpInstall:$notGpInstall, isOldUser:$oldUser".let { }
        // canRequestAd() is evaluated again here, so the value pushed to the ad library may differ
        // from the one logged.
        com.telsavio.telsavio.IshMorphoSuperBroad_2.PreSocioMultiServer(canRequestAd())
    }
    
    /**
     * 是否老用户
     */
    fun isOldUser(): Boolean {
        val result = UnPhotoEcoTime_2.TechnoZooThermoView()
        "是否老用户逻辑: $result".let { }
        return result
    }

    /**
     * 根据是否请求广告选择对应的配置
     */
    fun currentUrl(): String {
        // Three outcomes: when ads may be requested, the ad library flag picks one of two values;
        // otherwise the third is used.
        return if (canRequestAd()) {
            if (IshMorphoSuperBroad_2.IshMorphoSuperBroad()) {
                com.ellaria.guard.common.constants.IshMorphoSuperBroad_2.TechnoZooThermoView
            } else {
                com.ellaria.guard.common.constants.IshMorphoSuperBroad_2.OrthoPsychoDesign
            }
        } else {
            com.ellaria.guard.common.constants.IshMorphoSuperBroad_2.ThermoPsychoSwitch
        }
    }

    /**
     * 是否展示VIP弹窗
     */
    fun shouldShowVipDialog(): Boolean {
        // Requires ads to be off and the UnPhotoEcoTime_2.IshMorphoSuperBroad() flag to be false,
        // the same flag that alone makes isRestricted() true.
        val result = !canRequestAd() && !UnPhotoEcoTime_2.IshMorphoSuperBroad()
        "是否展示VIP弹窗: $result".let { }
        return result
    }

    /**
     * 是否显示限制使用界面
     * 当用户属于禁止或受限地区时，需要显示限制使用界面
     * @return true表示需要显示限制使用界面，false表示不需要
     */
    fun isRestricted(): Boolean {
        // Either flag alone is enough to restrict use.
        val result = UnPhotoEcoTime_2.IshMorphoSuperBroad() || UnPhotoEcoTime_2.ThermoPsychoSwitch()
        "是否限制使用: $result".let { }
        return result
    }
}
