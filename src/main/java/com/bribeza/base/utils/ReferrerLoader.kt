/*
 * Loads a properties asset and copies its appsflyerKey entry into a new ReferrerModel. A missing
 * key yields null, and failure to open or parse the asset propagates to the caller.
 */
package com.bribeza.base.utils

import android.content.Context

import com.bribeza.base.model.ReferrerModel

import java.util.Properties

class ReferrerLoader {

    companion object {

        fun loadReferrer(context: Context): ReferrerModel {
            val properties = Properties()
            val inputStream = context.assets.open("yolo_referrer.properties")
            properties.load(inputStream)
            return ReferrerModel().apply {
                appsflyerKey = properties.getProperty("appsflyerKey")
            }
        }
    }
}
