/*
 * View helpers for status-bar padding, click debouncing and rounded-corner clipping.
 */
package com.bribeza.chat.utils

import android.graphics.Outline
import android.os.SystemClock
import android.view.View
import android.view.ViewOutlineProvider
import com.blankj.utilcode.util.BarUtils
import com.bribeza.chat.R

/** Pads the view's top by the status bar height (fit = true) so it sits below the bar. */
fun View.fitStatusBar(fit: Boolean) {
    // With fit false the top padding becomes 0, not the view's original value.
    val top = if (fit) BarUtils.getStatusBarHeight() else 0
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

/** True when the view was clicked less than 500 ms ago (the click is then ignored). */
fun View.isFastClick(): Boolean {
    val now = SystemClock.elapsedRealtime()
    val last = getTag(R.id.tag_last_click_time) as? Long
    // The time is stored before the check, so a rejected click also restarts the 500 ms window:
    // clicks at 0, 400 and 800 ms make the last two fast.
    setTag(R.id.tag_last_click_time, now)
    return last != null && now - last < 500
}

/** Clips the view to rounded corners of [radius] px. */
fun View.clipRoundCorner(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}
