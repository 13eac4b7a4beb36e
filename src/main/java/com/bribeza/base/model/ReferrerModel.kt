/*
 * Holds one nullable key, which is null until something sets it.
 */
package com.bribeza.base.model

/** Attribution settings bundled with the app (asset yolo_referrer.properties). */
class ReferrerModel {
    var appsflyerKey: String? = null
}
