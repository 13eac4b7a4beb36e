/*
 * Each ratio has a label, a width and a height; 3:4 gives 683 from 512 × 4 / 3, rounded.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.response.RatioItem

/** The AI art ratios offered. */
object ChatConfig {
    val ratios: List<RatioItem> = listOf(RatioItem("1:1", 512, 512), RatioItem("3:4", 512, 683), RatioItem("4:3", 683, 512))
}
