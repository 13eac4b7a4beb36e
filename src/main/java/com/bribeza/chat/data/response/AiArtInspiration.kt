/*
 * A missing ratio falls back to a new 1:1, 512 by 512 RatioItem.
 */
package com.bribeza.chat.data.response

/** A ready-made AI art prompt with its ratio. */
data class AiArtInspiration(val id: String = "", val text: String = "", val ratioItem: RatioItem = RatioItem.default(), val url: String = "") {
    fun prompt(): String = text
    fun ratio(): RatioItem = ratioItem
}
