/*
 * Holds the app-open ad's scene key as a compile-time constant, which is inlined wherever it is
 * used.
 */
package com.ellaria.guard.ad

object AppOpenScenes {

    /**
     * Scene identifier for the app-open ad placement.
     */
    const val APP_OPEN = "ad_scenes_app_open"

}
