package com.bribeza.chat.conversation.dialog

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bribeza.chat.data.response.RatioItem

/** The AI art ratios; the selected one is bold. */
class RatioAdapter : RecyclerView.Adapter<RatioAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var items: List<RatioItem> = emptyList()
    private var selected: RatioItem? = null
    private var onClick: (RatioItem) -> Unit = {}

    fun setData(data: List<RatioItem>?) {
        items = data.orEmpty()
        notifyDataSetChanged()
    }

    fun select(item: RatioItem?) {
        selected = item
        notifyDataSetChanged()
    }

    fun onRatioClick(listener: (RatioItem) -> Unit) {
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
        holder.text.text = item.radio
        holder.text.typeface = if (item == selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.text.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
