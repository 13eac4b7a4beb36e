package com.ellaria.guard.common.ad

object InfraHydroList {
    // 默认间隔
    const val MonoFulOusManager = 5*60*1000L

    const val OrthoPsychoDesign = 15*60//15min

    const val ThermoPsychoSwitch = 10*60//10min

    const val InfraHydroList = "ad_scenes_connect"

    const val IshMorphoSuperBroad = "ad_scenes_disconnect"

    const val BiFemtoTionServer = "ad_scenes_hot_start"

    const val CybeNia = "ad_scenes_cold_start"

}
