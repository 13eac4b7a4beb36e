package com.ellaria.guard.SuperChronoDesign.OrthoPhotoDagger.InfraHydroList

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class TeraTransZooAD {

    @SerializedName("utm_source_list")
    val TeraTransZooAD: ArrayList<String>
    init {
        // Empty by default, so a payload without "utm_source_list" still yields a list.
        TeraTransZooAD = ArrayList<String>()
    }
}
