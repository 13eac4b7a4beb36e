/*
 * Room stores each ChatMessageInfo as a row of chat_message_info, indexed on conversation_id so
 * one conversation's rows can be read without scanning the whole table; id stays 0 until the
 * insert assigns one. The uuid and extra properties are marked Ignore, so a row read back gets a
 * fresh uuid and an empty extra. deepCopy gives list code a snapshot that later edits to this
 * object's items cannot reach.
 */
package com.bribeza.chat.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * One row of a conversation: a user message, a server answer, a wait row, an AI art row... as told
 * by [from]. Its parts (the text, the voice, an image) are [messageItems], stored as JSON text.
 */
@Entity(tableName = "chat_message_info", indices = [Index("conversation_id")])
data class ChatMessageInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "conversation_id")
    var conversationId: String = "",
    @ColumnInfo(name = "message_items", defaultValue = "")
    var messageItems: MutableList<MessageItem> = mutableListOf(),
    var state: String = "",
    var from: String = "",
    @ColumnInfo(name = "answer_of_input")
    var answerOfInput: String = "",
    @ColumnInfo(name = "recode_create_time")
    var recordCreateTime: Date = Date(),
    @ColumnInfo(name = "recode_update_time")
    var recordUpdateTime: Date = Date(),
    @ColumnInfo(name = "photo_create_time")
    var photoCreateTime: Long = 0,
) {
    /** Names the row in the list before it has a database id. */
    @Ignore
    var uuid: String = UUID.randomUUID().toString()

    /** Progress or other transient text of the row (e.g. the AI art percentage). */
    @Ignore
    var extra: String = ""

    /** A copy with copies of the items, so a list diff sees later changes of this one. */
    fun deepCopy(): ChatMessageInfo {
        // A plain copy would share the same list and the same MessageItem objects. Copying each
        // item gives the snapshot its own objects, and since MessageItem holds only Strings, that
        // is a full copy.
        val copy = copy(messageItems = messageItems.map { it.copy() }.toMutableList())
        // copy carries only constructor properties, so without these two lines the copy would get
        // a new random uuid and an empty extra.
        copy.uuid = uuid
        copy.extra = extra
        return copy
    }
}

/**
 * A part of a message: [type] "text" (content is the text), "voice" (url of the speech, content its
 * seconds) or "image" (content is the prompt, url the picture).
 */
data class MessageItem(
    var type: String = "text",
    var content: String = "",
    var url: String = "",
    var ratio: String = "",
    var taskId: String = "",
    var inspirationId: String = "",
)
