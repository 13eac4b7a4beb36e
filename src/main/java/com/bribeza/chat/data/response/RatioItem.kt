/*
 * default() returns a new square 512 by 512 instance on each call, never a shared one.
 */
package com.bribeza.chat.data.response

/** An aspect ratio offered for AI art: its label ("1:1") and size in pixels. */
data class RatioItem(val radio: String = "1:1", val w: Int = 512, val h: Int = 512) {
    companion object {
        fun default(): RatioItem = RatioItem()
    }
}
