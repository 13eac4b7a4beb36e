/*
 * Shows the time left until createTime plus 24 hours, refreshed once a second by a runnable posted
 * to a main-looper Handler.
 */
package com.bribeza.chat.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Counts down the 24 hours a video stays after [start]'s creation time, as "hh:mm:ss", and calls
 * the end callback once at zero.
 */
class CountDownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    companion object {
        const val LIFETIME_MS = 24 * 60 * 60 * 1000L
    }

    private val handler = Handler(Looper.getMainLooper())
    private var ticker: Runnable? = null

    fun start(createTime: Long, key: String, onEnd: () -> Unit) {
        // Stopping first keeps a repeated start from leaving two tickers posting into the same
        // view.
        stop()
        val tick = object : Runnable {
            override fun run() {
                val left = createTime + LIFETIME_MS - System.currentTimeMillis()
                if (left <= 0) {
                    text = "00:00:00"
                    ticker = null
                    onEnd()
                    return
                }
                val seconds = left / 1000
                // For example, 3,723,400 ms left gives 3723 s and shows 01:02:03, because the
                // leftover milliseconds are truncated.
                text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                handler.postDelayed(this, 1000)
            }
        }
        ticker = tick
        tag = key
        // Runs the first tick right away, so onEnd can fire inside start when the time has already
        // passed.
        tick.run()
    }

    fun stop() {
        ticker?.let { handler.removeCallbacks(it) }
        ticker = null
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
