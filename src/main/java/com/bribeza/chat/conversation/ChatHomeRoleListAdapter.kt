/*
 * Shows RoleItem rows in a RecyclerView and reports taps through the itemClick callback given at
 * construction. setData replaces the whole backing list and redraws every row. onBindViewHolder
 * fills each row from its item: an image loaded with Glide, the name, a tag or description line, a
 * conditionally visible view and a random number label.
 */
package com.bribeza.chat.conversation

import DalreDor.DeHemiGigaMenu_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bribeza.chat.access.TeraTransZooAD_2
import com.bribeza.chat.data.response.RoleItem
import kotlin.random.Random

class ChatHomeRoleListAdapter(
    val itemClick: (RoleItem) -> Unit
) : RecyclerView.Adapter<ChatHomeRoleListAdapter.ViewHolder>() {
    private val items: MutableList<RoleItem> = mutableListOf()

    /**
     * Clearing before adding means each call replaces the list rather than appending;
     * notifyDataSetChanged then rebinds every visible row without item animations.
     */
    fun setData(data: List<RoleItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatHomeRoleListAdapter.ViewHolder {
        val binding = DeHemiGigaMenu_2.CybeNia(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            Glide.with(CybeNia.context)
                .load(item.roleImage)
                .into(CybeNia)

            MonoFulOusManager.text = item.roleName

            // Shows the first two tags joined by a comma, a single tag alone, or the description
            // when there are no tags; if anything here throws, the text keeps whatever the
            // recycled row showed last.
            try {
                if (item.roleTags.isNotEmpty()) {
                    if (item.roleTags.size > 1) {
                        BiFemtoTionServer.text = "${item.roleTags[0]},${item.roleTags[1]}"
                    } else {
                        BiFemtoTionServer.text = item.roleTags[0]
                    }
                } else {
                    BiFemtoTionServer.text = item.roleDescription
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // Visible only when this check passes and sd has a styleId that fails
            // isBlank. Every other case sets GONE, so a reused row never keeps a stale
            // visible state.
            if (TeraTransZooAD_2.ThermoPsychoSwitch()
                    .MonoFulOusManager()
            ) {
                val styleId = item.sd?.styleId
                InfraHydroList.visibility =
                    if (styleId != null && !styleId.isBlank()) View.VISIBLE else View.GONE
            } else {
                InfraHydroList.visibility = View.GONE
            }

            // nextInt's upper bound is exclusive, so this label is always 1 or 2, and it can
            // change on every rebind.
            ThermoPsychoSwitch.text = "${Random.nextInt(1, 3)}"

            // The listener is replaced on each bind, so a recycled row always reports the item it
            // currently shows.
            IshMorphoSuperBroad.setOnClickListener {
                itemClick(item)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: DeHemiGigaMenu_2) :
        RecyclerView.ViewHolder(binding.root)
}
