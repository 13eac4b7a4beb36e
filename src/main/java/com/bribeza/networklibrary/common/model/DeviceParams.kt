/*
 * Plain Gson model whose fields map to snake_case JSON keys; every field is mutable and filled by
 * the caller. Non-null strings start empty and networkType starts at -1. uid, token and the utm
 * fields start null and, under Gson's default settings, are left out of the JSON until set.
 */
package com.bribeza.networklibrary.common.model

import com.google.gson.annotations.SerializedName

/** Device, user and install fields of a request (RequestContent.createWithDeviceInfo). */
class DeviceParams {
    @SerializedName("unique_id") var uniqueId: String = ""
    @SerializedName("advertising_id") var advertisingId: String = ""
    /**
     * -1 matches the value NetworkTypeUtil.networkType documents for no active network.
     */
    @SerializedName("network_type") var networkType: Int = -1
    @SerializedName("mnc") var mnc: String = ""
    @SerializedName("os_region_code_lang") var osRegionCodeLang: String = ""
    @SerializedName("app_version_name") var appVersionName: String = ""
    @SerializedName("rooted") var rooted: Boolean = false
    @SerializedName("app_package_name") var appPackageName: String = ""
    @SerializedName("screen_size") var screenSize: String = ""
    @SerializedName("cpu_info") var cpuInfo: String = ""
    @SerializedName("brand") var brand: String = ""
    @SerializedName("model") var model: String = ""
    @SerializedName("release") var release: String = ""
    @SerializedName("uid") var uid: String? = null
    @SerializedName("token") var token: String? = null
    @SerializedName("utm_source") var utmSource: String? = null
    @SerializedName("utm_campaign") var utmCampaign: String? = null
    @SerializedName("utm_medium") var utmMedium: String? = null
    @SerializedName("utm_content") var utmContent: String? = null
    @SerializedName("utm_country") var utmCountry: String? = null
    @SerializedName("utm_creative_id") var utmCreativeId: String? = null
}
