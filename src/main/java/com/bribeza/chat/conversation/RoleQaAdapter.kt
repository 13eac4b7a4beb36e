/*
 * Lists RoleItem.Qa questions and, on a tap, wraps the tapped item in an Intent under role_qa and
 * passes it with the tag dialog_suggest_select to EventIntentLiveData.TeraTransZooAD. setData
 * replaces the list, and a null or omitted argument leaves it empty.
 */
package com.bribeza.chat.conversation

import DalreDor.TelveVel_2
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.live.event.EventIntentLiveData
import com.bribeza.live.event.EventWrapper

class RoleQaAdapter : RecyclerView.Adapter<RoleQaAdapter.ViewHolder>() {
    private val items: MutableList<RoleItem.Qa> = mutableListOf()

    /**
     * One field shared by all rows, so the one-second guard also drops a tap on any row shortly
     * after a tap on another.
     */
    private var lastClickTime: Long = 0

    fun setData(data: List<RoleItem.Qa>? = null) {
        items.clear()
        if (data != null) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TelveVel_2.CybeNia(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.binding.InfraHydroList.text = item.question

        holder.itemView.setOnClickListener {
            // ignore repeated taps within one second
            val now = System.currentTimeMillis()
            // Example: taps at 10000 and 10600 ms differ by 600, which is under 1000, so the
            // second is dropped and lastClickTime stays 10000.
            if (now - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = now
            val intent = Intent().apply {
                putExtra("role_qa", item)
            }
            EventIntentLiveData.TeraTransZooAD(EventWrapper("dialog_suggest_select", intent))
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: TelveVel_2) :
        RecyclerView.ViewHolder(binding.root)
}
