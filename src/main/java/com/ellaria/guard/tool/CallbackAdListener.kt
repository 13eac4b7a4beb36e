package com.ellaria.guard.tool

import LannoTo.IshMorphoSuperBroad_2

/**
 * Routes overrides by fixed mapping: MonoFulOusManager to onDismiss, ThermoPsychoSwitch to onShow,
 * CybeNia to onClick. The three ids pass through unchanged.
 */
class CallbackAdListener(
    private val onShow: (String, String, String) -> Unit,
    private val onDismiss: (String, String, String) -> Unit,
    private val onClick: (String, String, String) -> Unit
) : IshMorphoSuperBroad_2() {


    override fun MonoFulOusManager(adCacheId: String, adPlatformType: String, adUnitId: String) {
        onDismiss.invoke(adCacheId, adPlatformType, adUnitId)
    }

    override fun ThermoPsychoSwitch(adCacheId: String, adPlatformType: String, adUnitId: String) {
        onShow.invoke(adCacheId, adPlatformType, adUnitId)
    }

    override fun CybeNia(adCacheId: String, adPlatformType: String, adUnitId: String) {
        onClick.invoke(adCacheId, adPlatformType, adUnitId)
    }
}
