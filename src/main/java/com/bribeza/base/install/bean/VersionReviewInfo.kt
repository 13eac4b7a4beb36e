/*
 * Gson maps both keys; a key missing from the reply leaves false and 0.
 */
package com.bribeza.base.install.bean

import com.google.gson.annotations.SerializedName

/** The backend's answer on whether this app version is under store review, with its counter. */
class VersionReviewInfo {
    @SerializedName("is_under_review")
    var isUnderReviewed: Boolean = false

    @SerializedName("counter")
    var counter: Int = 0
}
