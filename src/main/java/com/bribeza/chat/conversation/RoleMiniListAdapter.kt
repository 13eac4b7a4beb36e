/*
 * Lists role names as padded text rows, reading the role list through a function on every count
 * and bind, so each redraw shows whatever that function returns at that moment.
 */
package com.bribeza.chat.conversation

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bribeza.chat.data.response.RoleItem

/** The user's roles by name; a tap reports the role's index. */
class RoleMiniListAdapter(private val roles: () -> List<RoleItem>) : RecyclerView.Adapter<RoleMiniListAdapter.Holder>() {
    /**
     * Wraps a fixed list in a function that always returns it.
     */
    constructor(list: List<RoleItem>) : this({ list })

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    var onRoleClick: (Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        val pad = SizeUtils.dp2px(12f)
        text.setPadding(pad, pad, pad, pad)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = roles()[position].roleName
        // Reads the holder's position when the tap happens, not when the row was bound; it is
        // RecyclerView.NO_POSITION (-1) if the row is gone.
        holder.text.setOnClickListener { onRoleClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = roles().size
}
