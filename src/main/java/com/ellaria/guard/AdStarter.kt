package com.ellaria.guard

import android.content.Context

import com.telsavio.telsavio.AdSdk

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Ad set-up for the process: the first call (at start-up, or the first return to the foreground)
 * opens the ad cache, reads the ad config and starts the ad SDK; later calls find it started.
 */
object AdStarter {

    private val started = AtomicBoolean(false)

    @JvmStatic
    fun start(context: Context) {
        if (started.compareAndSet(false, true)) {
            AdSdk.init(context.applicationContext)
        }
    }
}
