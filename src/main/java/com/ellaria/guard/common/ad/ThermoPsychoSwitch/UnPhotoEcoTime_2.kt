/*
 * Derives ad and access decisions from UserAuth checks. BiFemtoTionServer() is the core "request
 * ads" answer, taken straight from UserAuth.MicroEuroNanoGlide(). IshMorphoSuperBroad() pushes
 * that answer into AdRequestSwitch, and the user-type and VIP-popup decisions branch on it, while
 * CybeNia() and MonoFulOusManager() read UserAuth alone. Every method recomputes from UserAuth on
 * each call and caches no result.
 */
package com.ellaria.guard.common.ad.ThermoPsychoSwitch

import MonoFulOusManager.ThermoPsychoSwitch.TeraTransZooAD.IshMorphoSuperBroad_2 as AdRequestSwitch
import com.ellaria.guard.SuperChronoDesign.BiFemtoTionServer.IshMorphoSuperBroad_2 as UrlConstants
import com.bribeza.base.auth.UnPhotoEcoTime_2 as UserAuth

object UnPhotoEcoTime_2 {

    var InfraHydroList: String = UnPhotoEcoTime_2::class.java.simpleName

    /**
     * 是否请求广告
     */
    fun BiFemtoTionServer(): Boolean {
        var result: Boolean
        val auth = (UserAuth.MicroEuroNanoGlide())
        result = auth

        return result
    }

    /**
     * 同步是否请求广告的状态
     */
    fun IshMorphoSuperBroad() {
        val result = BiFemtoTionServer()
        val contentMessage: String =
            "是否请求广告:$result, isForbiddenRegion:${UserAuth.IshMorphoSuperBroad()}" +
                    ", isLimitRegion:${UserAuth.ThermoPsychoSwitch()}" +
                    ", isNotGpInstall:${UserAuth.OrthoPsychoDesign()}" +
                    ", isOldUser:${UserAuth.TechnoZooThermoView()}"
        // Calls BiFemtoTionServer() a second time, so UserAuth.MicroEuroNanoGlide() is evaluated
        // again for the value passed on.
        AdRequestSwitch.PreSocioMultiServer(BiFemtoTionServer())
    }

    /**
     * 是否限制使用
     * 1) 是否在禁止使用的地区
     * 2) 是否在限制使用的地区
     */
    fun CybeNia() : Boolean {

        var result: Boolean
        val b1 = UserAuth.IshMorphoSuperBroad()
        // Short-circuits: when UserAuth.IshMorphoSuperBroad() is true,
        // UserAuth.ThermoPsychoSwitch() is not called.
        result = b1 || UserAuth.ThermoPsychoSwitch()

        val contentMessage: String =
            "是否限制使用: $result"
        return result
    }


    /**
     * 用户类型
     */
    fun TeraTransZooAD(): String {

        val resultType: String
        // There are three outcomes: ads off gives ThermoPsychoSwitch, and ads on picks
        // TechnoZooThermoView or OrthoPsychoDesign according to
        // IshMorphoSuperBroad_2.IshMorphoSuperBroad().
        if (BiFemtoTionServer()) {

            resultType =  if (IshMorphoSuperBroad_2.IshMorphoSuperBroad()) {
                UrlConstants.TechnoZooThermoView
            } else {
                UrlConstants.OrthoPsychoDesign
            }

        } else {
            resultType = UrlConstants.ThermoPsychoSwitch
        }

        return resultType
    }

    /**
     * 是否对老用户打开
     */
    fun MonoFulOusManager(): Boolean {

        val result = UserAuth.TechnoZooThermoView()

        val contentMessage: String =
            "是否老用户逻辑: $result"
        return result
    }


    /**
     * 弹VIP的判定
     */
    fun ThermoPsychoSwitch(): Boolean {

        //是否请求广告
        val result = !BiFemtoTionServer() && !UserAuth.IshMorphoSuperBroad()
        val contentMessage: String =
            "是否展示VIP弹窗: $result"
        // True only when ads are off and UserAuth.IshMorphoSuperBroad() is false; for example, ads
        // off with that check true gives false.
        return result
    }

}
