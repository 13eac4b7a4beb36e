package com.ellaria.guard.ad

object TeraTransZooAD {

    /**
     * Scene identifier for the app-open ad placement.
     */
    const val InfraHydroList = "ad_scenes_app_open"

}
