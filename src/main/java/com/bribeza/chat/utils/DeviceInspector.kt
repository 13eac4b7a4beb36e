package com.bribeza.chat.utils

import com.bribeza.base.util.LogUtil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import com.bribeza.base.app.BaseApplication

/**
 * Utility object for inspecting device characteristics and settings.
 * Provides helpers for emulator detection, ADB and notification status, and app settings.
 */
object DeviceInspector {

    /**
     * Detects whether the app is running on an emulator.
     * Checks a variety of device properties and conditions that are typical for emulators.
     *
     * @param context Android context (Activity or Application)
     * @return true if likely running on an emulator
     */
    fun isEmulatorSafe(context: Context): Boolean {
        return try {
            // isEmulator already catches its own exceptions. This wrapper maps anything else that
            // escapes to false, so a failed check reads the same as a real device.
            isEmulator(context)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Checks if USB debugging (ADB) is enabled in system settings.
     * Useful for security and debugging purposes.
     */
    fun isAdbEnabled(context: Context): Boolean {
        return try {
            (Settings.Secure.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) > 0)
        } catch (e: Exception) {
            // A missing or unreadable setting is logged and then reported as disabled, matching
            // the default of 0.
            LogUtil.e("DeviceInspector", "isAdbEnable, ex: ${e.message}")
            false
        }
    }

    /**
     * Checks whether the app has notifications enabled.
     */
    fun isNotificationsEnabled(): Boolean {
        val manager = NotificationManagerCompat
            .from(BaseApplication.get())
        return manager.areNotificationsEnabled()
    }

    /**
     * Opens the app's settings: the app details page on Android O and above,
     * the app notification settings below that.
     */
    fun openAppSettings(context: Activity) {
        try {
            val intent = Intent()
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                intent.let {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    it.data = Uri.fromParts("package", context.packageName, null)
                }
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
            }
            // Both branches attach the package name and uid extras. Any failure to start the
            // activity is caught, so the caller gets no signal either way.
            intent.let {
                it.putExtra("app_package", context.packageName)
                it.putExtra("app_uid", context.applicationInfo.uid)
                context.startActivity(it)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Checks if the device is in dark mode based on UI configuration.
     */
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and
                /**
                 * Only the night bits of uiMode are compared, so other flags such as the UI type
                 * never affect the result.
                 */
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * Performs emulator detection logic.
     * Returns true for emulators, false otherwise.
     */
    fun isEmulator(context: Context): Boolean {
        try {
            // The checks short-circuit, so the telephony service is queried only when every build
            // property check is false. A null service fails the cast, and the catch returns false.
            val isDebug = ((Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.lowercase().contains("test-keys"))
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                .networkOperatorName.lowercase() == "android")
            return isDebug
        } catch (e: Exception) {
            LogUtil.e("DeviceInspector", "isEmulator, ex: ${e.message}")
            return false
        }
    }
}
