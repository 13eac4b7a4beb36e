/*
 * Holds three compile-time code and message pairs for ad limit failures; each code sits beside the
 * message sharing its prefix, and callers get the values inlined.
 */
package com.telsavio.handler.handler

object AdLimitErrors {
    const val CLICK_OVER_LIMIT_CODE = 10001
    const val CLICK_OVER_LIMIT_MESSAGE = "Click over limit"

    const val SHOW_OVER_LIMIT_CODE = 10002
    const val SHOW_OVER_LIMIT_MESSAGE = "Show over limit"

    const val INTERVAL_NOT_EXPIRED_CODE = 10003
    const val INTERVAL_NOT_EXPIRED_MESSAGE = "The interval has not expired"
}
