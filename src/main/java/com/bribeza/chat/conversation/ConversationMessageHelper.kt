/*
 * Classifies chat rows by their from value and finds a row's speech item; e.g. the wait row that
 * sendMessage adds counts as the server's.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.entity.MessageItem

object ConversationMessageHelper {
    /** The message's speech item (type "voice", with a url), or null. */
    fun getVoiceItem(info: ChatMessageInfo): MessageItem? =
        info.messageItems.firstOrNull { it.type == "voice" && it.url.isNotEmpty() }

    /** Whether the row is the server's (an answer, preset text or a wait row). */
    fun isServerMessage(info: ChatMessageInfo): Boolean =
        info.from == "server" || info.from == "preset" || info.from == "wait"
}
