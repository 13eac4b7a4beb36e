/*
 * Wraps ChatDao behind dao(), which opens the database on first use. The row ids Room returns are
 * written back into the objects that were passed in, so callers can use those objects as stored
 * rows.
 */
package com.bribeza.chat.data

import com.bribeza.base.app.BaseApplication
import com.bribeza.chat.data.dao.ChatDao
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ConversationHistory
import com.bribeza.chat.data.entity.ChatMessageInfo
import java.util.UUID

/** The stored conversations and messages (ChatDataBase). Calls other than [init] run off the main thread. */
object MessageManager {
    @Volatile
    private var dao: ChatDao? = null

    /** Opens the database (lazily: the file is made on the first query). */
    fun init() {
        if (dao == null) {
            dao = ChatDataBase.get(BaseApplication.getAppContext()).chatDao()
        }
    }

    private fun dao(): ChatDao {
        init()
        // init sets the field when it is null, so it is non-null here.
        return dao!!
    }

    /** The role's conversations with their messages, oldest first. */
    fun history(roleId: String): List<ConversationHistory> =
        dao().conversationsOfRole(roleId).map { ConversationHistory(it, dao().messagesOf(it.conversationId)) }

    /** A new conversation of the role. */
    fun newConversation(roleId: String, name: String): ChatConversation {
        val now = System.currentTimeMillis()
        // Id 0 makes the insert create a new row id; the conversation id is a random UUID string,
        // and both times start at the current time.
        val conversation = ChatConversation(0, UUID.randomUUID().toString(), name, roleId, now, now)
        conversation.id = dao().insertConversation(conversation)
        return conversation
    }

    /** Stores a new message and gives it its id. */
    fun save(message: ChatMessageInfo): Long {
        message.id = dao().insertMessage(message)
        return message.id
    }

    fun update(message: ChatMessageInfo) {
        dao().updateMessage(message)
    }
}
