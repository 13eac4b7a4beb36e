/*
 * Forwards to BaseApplication.getAppContext, so it throws IllegalStateException until
 * BaseApplication.onCreate has run.
 */
package com.bribeza.base.app

import android.content.Context

/** Reaches the application context from code that has no Context at hand. */
object ProxyBaseApplication {
    fun getAppContext(): Context = BaseApplication.getAppContext()
}
