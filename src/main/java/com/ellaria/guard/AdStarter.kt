/*
 * Both ad calls receive the application context, whatever context the caller passes. The SDK flag
 * lasts for the life of the process.
 */
package com.ellaria.guard

import android.app.Application
import android.content.Context

import com.ellaria.guard.common.ad.ThermoPsychoSwitch.AdInitializer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Ad set-up for the process. The ad SDK is initialised on the first call; every call (start-up
 * and each return to the foreground) hands the hot-splash settings to the ad module again, since
 * they depend on whether an app-open ad is ready.
 */
object AdStarter {

    private val sdkStarted = AtomicBoolean(false)

    @JvmStatic
    fun start(context: Context) {
        val app = context.applicationContext
        // compareAndSet lets exactly one caller, even across threads, run initAds. Later calls go
        // straight to the splash step.
        if (sdkStarted.compareAndSet(false, true)) {
            AdInitializer.initAds(app)
        }
        // startSplash needs an Application. If applicationContext is some other Context type, only
        // the SDK step can ever run.
        if (app is Application) {
            AdInitializer.startSplash(app)
        }
    }
}
