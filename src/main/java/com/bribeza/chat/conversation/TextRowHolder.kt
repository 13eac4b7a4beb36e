/*
 * Builds the shared text row: create makes a bare TextView with 8 dp of padding on every side,
 * converted to pixels for the screen's density.
 */
package com.bribeza.chat.conversation

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/** A row of the chat's plain text lists (suggestions, AI art ratios and prompts): a padded text. */
class TextRowHolder(val text: TextView) : RecyclerView.ViewHolder(text) {
    companion object {
        fun create(parent: ViewGroup): TextRowHolder {
            val text = TextView(parent.context)
            val pad = SizeUtils.dp2px(8f)
            text.setPadding(pad, pad, pad, pad)
            return TextRowHolder(text)
        }
    }
}
