/*
 * Gson fills the fields from the JSON keys named in @SerializedName. A key the backend leaves out
 * keeps the field's default, so ads stay allowed and the region and install flags stay false.
 */
package com.bribeza.base.auth.bean

import com.google.gson.annotations.SerializedName

/** The signed-in (guest) account as the backend returns it, with the attributes that gate ads. */
class User {
    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("token")
    var token: String? = null

    @SerializedName("can_request_ad")
    var canRequestAd: Boolean = true

    @SerializedName("is_old_user")
    var isOldUser: Boolean = false

    @SerializedName("forbidden_region")
    var isForbiddenRegion: Boolean = false

    @SerializedName("limit_region")
    var isLimitRegion: Boolean = false

    @SerializedName("not_gp_install")
    var isNotGpInstall: Boolean = false
}
