/*
 * Shows a list of suggestion strings as text rows and hands a tapped string to the listener given
 * to setOnItemClick; setSuggestions and clear replace the whole list and redraw every row.
 */
package com.bribeza.chat.conversation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.data.response.SuggestMessage
import com.bribeza.chat.data.response.activeSuggestions

/** The suggested messages under the chat; a tap sends the tapped text. */
class RecommendMessageAdapter : RecyclerView.Adapter<TextRowHolder>() {

    private var items: List<String> = emptyList()
    /**
     * Starts as a no-op, so taps before setOnItemClick do nothing.
     */
    private var onClick: (String) -> Unit = {}

    fun clear() {
        items = emptyList()
        notifyDataSetChanged()
    }

    fun setSuggestions(message: SuggestMessage) {
        items = message.activeSuggestions()
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (String) -> Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextRowHolder =
        TextRowHolder.create(parent)

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        val item = items[position]
        holder.text.text = item
        // The listener is set again on every bind, so a recycled row reports the string of its
        // latest position.
        holder.text.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
