/*
 * Shared ad scene keys, timeout values and a minimum interval for ad logic.
 */
package com.ellaria.guard.common.ad

object AdScenes {
    const val SHORT_TIMEOUT = 600
    const val LONG_TIMEOUT = 900
    const val COLD_START = "ad_scenes_cold_start"
    const val DISCONNECT = "ad_scenes_disconnect"
    const val HOT_START = "ad_scenes_hot_start"
    const val CONNECT = "ad_scenes_connect"
    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes.
     */
    const val INTERVAL_MILLIS = 5 * 60 * 1000L
}
