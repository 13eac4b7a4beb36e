/*
 * Static delegates to base's install referrer handler that give Java callers in the network
 * library the install attribution and the default utm source.
 */
package com.bribeza.networklibrary.common.util

import com.bribeza.base.installl.InstallReferrerAttributionHandler
import com.bribeza.base.installl.bean.InstallInfoBean

object InstallInfoProvider {
    /** The install attribution, or null before it is known. */
    @JvmStatic
    fun installBean(): InstallInfoBean? = InstallReferrerAttributionHandler.getInstallInfo()

    @JvmStatic
    fun defaultUtmSource(): String = InstallReferrerAttributionHandler.getDefaultUtmSource()
}
