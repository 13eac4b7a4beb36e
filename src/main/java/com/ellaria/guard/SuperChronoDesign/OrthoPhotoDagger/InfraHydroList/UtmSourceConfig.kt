/*
 * Gson model holding one list under "utm_source_list". Gson writes the parsed list into the val
 * reflectively, after the no-arg constructor has filled in the default.
 */
package com.ellaria.guard.SuperChronoDesign.OrthoPhotoDagger.InfraHydroList

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class UtmSourceConfig {

    @SerializedName("utm_source_list")
    val utmSourceList: ArrayList<String>
    init {
        // Empty by default, so a payload without "utm_source_list" still yields a list.
        utmSourceList = ArrayList<String>()
    }
}
