/*
 * Exposes base's NetworkUtils network-type lookup as a static call for Java code.
 */
package com.bribeza.networklibrary.common.util

import android.content.Context
import com.bribeza.base.util.NetworkUtils

object NetworkTypeUtil {
    /** The active network's type (ConnectivityManager.TYPE_*), -1 with none. */
    @JvmStatic
    fun networkType(context: Context): Int = NetworkUtils.getNetworkType(context)
}
