/*
 * The caller passes the roles and the selection listener through setters before showing the
 * dialog. onCreateView then builds a vertical RecyclerView over those roles in code. A tap
 * dismisses the dialog first and only then reports the index.
 */
package com.bribeza.chat.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.data.response.RoleItem

/** The user's roles to switch to; picking one reports its index and closes the dialog. */
class ChatRoleListDialog : DialogFragment() {
    /**
     * The roles and listener are kept in fields, so set them before the view is created; a later
     * setRoles does not reach an adapter that already exists.
     */
    private var roles: List<RoleItem> = emptyList()
    private var onSelected: (Int) -> Unit = {}

    fun setRoles(list: List<RoleItem>) {
        roles = list
    }

    fun setOnRoleSelected(listener: (Int) -> Unit) {
        onSelected = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = RoleMiniListAdapter(roles)
        adapter.onRoleClick = { index ->
            dismissAllowingStateLoss()
            if (index in roles.indices) onSelected(index)
        }
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }

    companion object {
        fun newInstance(roleAvatar: String?): ChatRoleListDialog = ChatRoleListDialog().apply {
            arguments = Bundle().apply { putString("role_avatar", roleAvatar) }
        }
    }
}
