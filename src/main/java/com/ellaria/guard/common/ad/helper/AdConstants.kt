/*
 * Ad timing limits: refresh every 900 seconds, a ten-minute load timeout and a five-minute retry
 * delay.
 */
package com.ellaria.guard.common.ad.helper

/**
 * 广告相关常量配置
 */
object AdConstants {
    
    const val REFRESH_INTERVAL_SECONDS = 15 * 60
    
    const val LOAD_TIMEOUT_MILLIS = 10 * 60 * 1000L

    const val RETRY_DELAY_MILLIS = 5 * 60 * 1000L
    
    const val MAX_AD_COUNT = 600
}
