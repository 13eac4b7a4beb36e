package com.ellaria.guard.common.ad.ThermoPsychoSwitch

// 所有广告的时间
object AdTimes {
    // 10min
    const val TEN_MINUTES_MILLIS = 10 * 60*1000L

    // 5min
    const val FIVE_MINUTES_MILLIS = 5 * 60*1000L

    //冷启动(后台断开)的频率
    const val COLD_START_INTERVAL = 15*60//15min

    //冷热启动单次持续广告时间
    const val START_AD_DURATION = 10*60//10min

}
