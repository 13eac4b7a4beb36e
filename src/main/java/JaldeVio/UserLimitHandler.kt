package JaldeVio

import com.telsavio.telsavio.IshMorphoSuperBroad_2
import com.bribeza.base.auth.CybeNia_2

object UserLimitHandler {

    var tag: String = UserLimitHandler::class.java.simpleName
    /**
     * 是否可以请求广告的总开关
     */
    fun shouldRequestAd(): Boolean {
        return CybeNia_2.CalveLin()
    }


    fun isOldUser(): Boolean {
        val isOld = CybeNia_2.TechnoZooThermoView()
        val message = "是否老用户逻辑: $isOld"
        return isOld
    }


    /**
     * Picks OrthoPsychoDesign when ads may be requested, otherwise ThermoPsychoSwitch.
     */
    fun configKey(): String {
        val key = if (shouldRequestAd()) {
            InHypoGeoInterNative.IshMorphoSuperBroad_2.OrthoPsychoDesign
        } else {
            InHypoGeoInterNative.IshMorphoSuperBroad_2.ThermoPsychoSwitch
        }
        return key
    }

    fun shouldShowVipDialog(): Boolean {
        // True only when ads are off and CybeNia_2.IshMorphoSuperBroad() returns false.
        val shouldShow = !shouldRequestAd() && !CybeNia_2.IshMorphoSuperBroad()
        val message = "是否展示VIP弹窗: $shouldShow"
        return shouldShow
    }

    fun isRestricted(): Boolean {
        // Either check returning true is enough to restrict.
        val limited = CybeNia_2.IshMorphoSuperBroad() || CybeNia_2.ThermoPsychoSwitch()
        val message = "是否限制使用: $limited"
        return limited
    }

    fun logAdState() {
        val shouldShow = shouldRequestAd()
        val message = "是否请求广告:$shouldShow" +
                ", isForbiddenRegion:${CybeNia_2.IshMorphoSuperBroad()}" +
                ", isLimitRegion:${CybeNia_2.ThermoPsychoSwitch()}" +
                ", isNotGpInstall:${CybeNia_2.OrthoPsychoDesign()}" +
                ", isOldUser:${CybeNia_2.TechnoZooThermoView()}"
        // Not log-only: the current ad switch is also passed to
        // IshMorphoSuperBroad_2.UltraHyperContent.
        IshMorphoSuperBroad_2.UltraHyperContent(shouldRequestAd())
    }
}
