/*
 * Logs one event, with optional params, through the Firebase Analytics instance of the application
 * context, so no activity is held.
 */
package com.bribeza.base.report

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the app's analytics events (Firebase Analytics). */
object Reporter {
    @JvmStatic
    fun send(context: Context, event: String, params: Bundle?) {
        FirebaseAnalytics.getInstance(context.applicationContext).logEvent(event, params)
    }
}
