package com.ellaria.guard.tool

import LannoTo.AdShowListener

/**
 * Routes overrides by fixed mapping: onAdClosed to onDismiss, onAdShown to onShow,
 * onAdClicked to onClick. The three ids pass through unchanged.
 */
class CallbackAdListener(
    private val onShow: (String, String, String) -> Unit,
    private val onDismiss: (String, String, String) -> Unit,
    private val onClick: (String, String, String) -> Unit
) : AdShowListener() {


    override fun onAdClosed(adCacheId: String, adPlatformType: String, adUnitId: String) {
        onDismiss.invoke(adCacheId, adPlatformType, adUnitId)
    }

    override fun onAdShown(adCacheId: String, adPlatformType: String, adUnitId: String) {
        onShow.invoke(adCacheId, adPlatformType, adUnitId)
    }

    override fun onAdClicked(adCacheId: String, adPlatformType: String, adUnitId: String) {
        onClick.invoke(adCacheId, adPlatformType, adUnitId)
    }
}
