/*
 * Lists the AI art ratios by their radio text. setData replaces the list and select marks one row
 * in bold. A tap only reports the ratio, so the bold row changes only when a caller calls select.
 */
package com.bribeza.chat.conversation.dialog

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.conversation.TextRowHolder
import com.bribeza.chat.data.response.RatioItem

/** The AI art ratios; the selected one is bold. */
class RatioAdapter : RecyclerView.Adapter<TextRowHolder>() {

    private var items: List<RatioItem> = emptyList()
    private var selected: RatioItem? = null
    private var onClick: (RatioItem) -> Unit = {}

    fun setData(data: List<RatioItem>?) {
        // A null list shows as empty; the current selection is kept.
        items = data.orEmpty()
        notifyDataSetChanged()
    }

    /**
     * Passing null clears the selection, so no row is bold.
     */
    fun select(item: RatioItem?) {
        selected = item
        notifyDataSetChanged()
    }

    fun onRatioClick(listener: (RatioItem) -> Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextRowHolder =
        TextRowHolder.create(parent)

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.radio
        holder.text.typeface = if (item == selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.text.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
