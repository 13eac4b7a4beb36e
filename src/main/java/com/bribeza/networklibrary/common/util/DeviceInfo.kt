/*
 * Reads device facts from platform APIs, and its platform-backed string getters fall back to a
 * value instead of returning null, so callers can fill non-null request fields directly.
 */
package com.bribeza.networklibrary.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.bribeza.base.util.DeviceUtil
import java.io.File
import java.util.Locale

/** Device facts sent with requests. */
object DeviceInfo {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getUniqueID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The id that base's DeviceUtil.initAdvertisingId kept ("" before it ran). */
    @JvmStatic
    fun getAdvertisingId(context: Context): String = DeviceUtil.getAdvertisingId()

    /** The SIM operator's MCC+MNC, or "" without one. */
    @JvmStatic
    fun getMnc(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simOperator ?: ""

    /** e.g. "US_en". */
    @JvmStatic
    fun getOSRegionCodeLang(context: Context): String {
        // LocaleList.get returns null for an empty list, hence the default-locale fallback; a
        // locale with no country gives _en for English.
        val locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
        return "${locale.country}_${locale.language}"
    }

    @JvmStatic
    val isRooted: Boolean
        get() = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }

    /** "widthxheight" in pixels. */
    @JvmStatic
    fun screenSize(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    @JvmStatic
    val cpuInfo: String
        get() = Build.SUPPORTED_ABIS.joinToString(",")
}
