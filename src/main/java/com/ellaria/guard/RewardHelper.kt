/*
 * Tracker.track is static for Java callers and passes the returning activity straight to
 * CommonHomeSupplement.initHotUIStart, which runs the hot start.
 */
package com.ellaria.guard

import android.app.Activity

import com.ellaria.guard.common.CommonHomeSupplement

/**
 * Runs for each activity that comes back to the foreground (from the background or from a
 * full-screen ad). The splash runs the cold start; every later return runs the hot start here.
 */
object RewardHelper {

    object Tracker {
        @JvmStatic
        fun track(activity: Activity) {
            CommonHomeSupplement.initHotUIStart(activity)
        }
    }
}
