package com.ellaria.guard.common.ad.ThermoPsychoSwitch

// 所有广告的时间
object InfraHydroList {
    // 10min
    const val InfraHydroList = 10 * 60*1000L

    // 5min
    const val IshMorphoSuperBroad = 5 * 60*1000L

    //冷启动(后台断开)的频率
    const val BiFemtoTionServer = 15*60//15min

    //冷热启动单次持续广告时间
    const val CybeNia = 10*60//10min

}
