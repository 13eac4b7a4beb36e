/*
 * Holds the host URL and token, header and key strings that Gson reads under their serialized
 * names, plus a mutable bytes field.
 */
package com.bribeza.networklibrary.common.model

import com.google.gson.annotations.SerializedName

class ApiConfig(
    @SerializedName("hostUrl") val hostUrl: String,
    @SerializedName("assetsResXTokenName") val assetsResXTokenName: String = "",
    @SerializedName("headerXToken") val headerXToken: String = "",
    @SerializedName("hmacMd5Key") val hmacMd5Key: String = ""
) {
    var bytes: ByteArray? = null
}
