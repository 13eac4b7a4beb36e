package com.bribeza.chat.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A conversation with one role; its messages carry its [conversationId]. */
@Entity(tableName = "chat_conversation")
data class ChatConversation(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "conversation_id")
    var conversationId: String = "",
    @ColumnInfo(name = "conversation_name")
    var conversationName: String = "",
    @ColumnInfo(name = "role_id")
    var roleId: String = "",
    @ColumnInfo(name = "create_time")
    var createTime: Long = 0,
    @ColumnInfo(name = "update_time")
    var updateTime: Long = 0,
)

/** A stored conversation and its messages, oldest first. */
data class ConversationHistory(
    val conversation: ChatConversation,
    val messages: List<ChatMessageInfo>,
)
