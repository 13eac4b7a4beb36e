/*
 * Keeps two role lists in LiveData and the current role id in a volatile field; both list updates
 * put the given role first and drop any older entry with the same id.
 */
package com.bribeza.chat.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bribeza.chat.data.response.RoleItem

/** The roles known to the chat (all roles, and the user's roles, most recent first). */
object UserRoleListManager {
    private val allRoles = MutableLiveData<List<RoleItem>>(emptyList())
    private val userRoles = MutableLiveData<List<RoleItem>>(emptyList())

    @Volatile
    var currentRoleId: String = ""
        private set

    fun allRoles(): LiveData<List<RoleItem>> = allRoles

    fun userRoles(): LiveData<List<RoleItem>> = userRoles

    /** Adds a role (or replaces the one with its id). */
    fun addRole(roleItem: RoleItem) {
        // Example: with roles [A, B], adding a new B gives [B, A], so ids stay unique. Setting
        // value needs the main thread.
        allRoles.value = listOf(roleItem) + allRoles.value.orEmpty().filter { it.roleId != roleItem.roleId }
    }

    /**
     * Searches allRoles only and returns null when no role has the id.
     */
    fun findRole(roleId: String): RoleItem? = allRoles.value.orEmpty().firstOrNull { it.roleId == roleId }

    fun setCurrentRole(roleId: String) {
        currentRoleId = roleId
    }

    /** Puts the role first in the user's roles. */
    fun moveToTop(roleItem: RoleItem) {
        userRoles.value = listOf(roleItem) + userRoles.value.orEmpty().filter { it.roleId != roleItem.roleId }
    }

    /** The role's last message; nothing here reads it (no role list shows it). */
    fun updateLastMessage(roleId: String, text: String, time: Long, unread: Int) {
    }
}
