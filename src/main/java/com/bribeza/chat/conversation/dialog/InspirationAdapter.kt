/*
 * Lists inspiration prompts as text rows and bolds the selected one. setData replaces the list and
 * then runs the onLoaded listener. A tap both selects the item and reports it through onItemClick.
 */
package com.bribeza.chat.conversation.dialog

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.conversation.TextRowHolder
import com.bribeza.chat.data.response.AiArtInspiration

/** Ready-made prompts; a tap selects one and reports it. [onLoaded] runs after new data. */
class InspirationAdapter : RecyclerView.Adapter<TextRowHolder>() {

    private var items: List<AiArtInspiration> = emptyList()
    private var selected: AiArtInspiration? = null
    private var onClick: (AiArtInspiration) -> Unit = {}
    private var loaded: () -> Unit = {}

    fun onLoaded(listener: () -> Unit) {
        loaded = listener
    }

    fun onItemClick(listener: (AiArtInspiration) -> Unit) {
        onClick = listener
    }

    fun setData(data: List<AiArtInspiration>?) {
        // A null list shows as empty, and the loaded listener still runs afterwards.
        items = data.orEmpty()
        notifyDataSetChanged()
        loaded()
    }

    fun setSelected(item: AiArtInspiration) {
        selected = item
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextRowHolder =
        TextRowHolder.create(parent)

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.prompt()
        // Selection is matched with ==, not by position, so after setData the old selection stays
        // set and bolds any equal item in the new list.
        holder.text.typeface = if (item == selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.text.setOnClickListener {
            setSelected(item)
            onClick(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
