/*
 * Upgrade prompt settings parsed by Gson, where each JSON key maps to a property through
 * SerializedName.
 */
package com.ellaria.guard.common.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and fields missing
 * from the JSON keep these defaults. Being Serializable lets the object travel in a Bundle.
 */
data class UpgradeConfigBean(
    @SerializedName("type")
    var jumpType: Int = 0,
    @SerializedName("title")
    var title: String = "New Version",
    @SerializedName("msg")
    var updateDesc: String = "This update includes:\n- Bug fixes\n- Performance improvements",
    @SerializedName("jump_url")
    var url: String = "https://play.google.com/store/apps/details?id=com.x.swift.guard.vpn",
    @SerializedName("force_update")
    var forceUpdate: Boolean = false,
    @SerializedName("version_code")
    var versionCode: Int = 100,
) : Serializable
