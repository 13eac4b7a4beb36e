package com.bribeza.chat.conversation

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bribeza.chat.data.response.SuggestMessage
import com.bribeza.chat.data.response.activeSuggestions

/** The suggested messages under the chat; a tap sends the tapped text. */
class RecommendMessageAdapter : RecyclerView.Adapter<RecommendMessageAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var items: List<String> = emptyList()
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        val pad = SizeUtils.dp2px(8f)
        text.setPadding(pad, pad, pad, pad)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item
        holder.text.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
