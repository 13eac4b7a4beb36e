/*
 * Keeps the current role's rows in rows, guarded by synchronized(rows), and after each change
 * publishes deep copies to messages, so observers never share the mutable list. setRole clears the
 * rows and loadHistory fills them from MessageManager. sendMessage adds a user row and a wait row,
 * and AnswerListener then rewrites that wait row as the stream arrives, possibly on an IO thread.
 * isGenerating allows one send at a time.
 */
package com.bribeza.chat.conversation

import GigaLessScriboAD.StreamListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribeza.chat.data.ChatApi
import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.entity.ConversationHistory
import com.bribeza.chat.data.entity.MessageItem
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.networklibrary.stream.core.StreamHttpClient
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import java.util.Date

/**
 * One role's conversation: the rows shown ([messages]), the stored history, and the sending of a
 * message, whose answer streams from the backend (StreamHttpClient) into the last row and is
 * stored when complete.
 */
class ConversationViewModel : ViewModel() {
    /** The request body of the stream endpoint. */
    class ChatParams(
        @SerializedName("role_id") val roleId: String,
        @SerializedName("conversation_id") val conversationId: String,
        @SerializedName("message") val message: String,
    )

    private val messagesLive = MutableLiveData<List<ChatMessageInfo>>(emptyList())
    private val userListLive = MutableLiveData<List<RoleItem>>(emptyList())
    /**
     * Gets a copy of the answer row after every streamed chunk, so an observer can follow that one
     * row.
     */
    private val lastMessageChanged = MutableLiveData<ChatMessageInfo>()

    val messages: LiveData<List<ChatMessageInfo>> = messagesLive
    var userList: List<RoleItem> = emptyList()
        private set
    var roleItem: RoleItem = RoleItem()
        private set

    /** True from a send until its answer is complete or failed. */
    @Volatile
    var isGenerating = false
        private set

    /**
     * Null until loadHistory finds a stored conversation or the first send creates one; setRole
     * resets it.
     */
    private var conversation: ChatConversation? = null
    /**
     * Written from the main thread and from stream callbacks, so every access is under
     * synchronized(rows).
     */
    private val rows = ArrayList<ChatMessageInfo>()

    fun userListLiveData(): LiveData<List<RoleItem>> = userListLive

    fun lastMessageChanged(): LiveData<ChatMessageInfo> = lastMessageChanged

    fun updateUserList(list: List<RoleItem>) {
        userList = list
        // Uses setValue, so this must be called on the main thread.
        userListLive.value = list
    }

    /** Switches to the role; its rows are empty until [loadHistory] reads them. */
    fun setRole(role: RoleItem) {
        roleItem = role
        conversation = null
        synchronized(rows) { rows.clear() }
        publish()
    }

    /** Reads the role's stored conversations, shows the latest one's messages, then calls [onLoaded]. */
    fun loadHistory(onLoaded: (List<ConversationHistory>) -> Unit) {
        val role = roleItem
        viewModelScope.launch {
            val history = withContext(Dispatchers.IO) { MessageManager.history(role.roleId) }
            // Drops the result if setRole switched roles while the history was loading, so one
            // role's messages never show under another.
            if (role.roleId != roleItem.roleId) return@launch
            val latest = history.lastOrNull()
            conversation = latest?.conversation
            synchronized(rows) {
                rows.clear()
                // A role with an intro gets a role_description row at the top, ahead of the stored
                // messages.
                if (role.intro.isNotEmpty()) {
                    rows.add(ChatMessageInfo(from = "role_description", state = "success",
                        messageItems = mutableListOf(MessageItem(content = role.intro))))
                }
                latest?.messages?.let { rows.addAll(it) }
            }
            publish()
            // Runs on the main thread, viewModelScope's default dispatcher, after the rows are
            // posted.
            onLoaded(history)
        }
    }

    /**
     * Sends a message: it is shown and stored, a wait row follows, then the streamed answer replaces
     * it. False (nothing sent) while an answer is generating or for blank text.
     */
    fun sendMessage(text: String): Boolean {
        if (isGenerating || text.isBlank()) return false
        // Set before any work is launched, so a second tap while this send is in flight returns
        // false.
        isGenerating = true
        val role = roleItem
        val userMessage = ChatMessageInfo(from = "user", state = "success",
            messageItems = mutableListOf(MessageItem(content = text)))
        // The wait row starts with one empty item, which onData and onResult later fill through
        // messageItems[0].
        val answer = ChatMessageInfo(from = "wait", state = "generating", answerOfInput = text,
            messageItems = mutableListOf(MessageItem(content = "")))
        synchronized(rows) {
            rows.add(userMessage)
            rows.add(answer)
        }
        publish()
        viewModelScope.launch {
            // Creates the conversation if none exists and gives both rows its id; only the user
            // row is saved now, and the answer is saved when it ends.
            val current = withContext(Dispatchers.IO) {
                val conv = conversation ?: MessageManager.newConversation(role.roleId, role.roleName)
                userMessage.conversationId = conv.conversationId
                answer.conversationId = conv.conversationId
                MessageManager.save(userMessage)
                conv
            }
            // Kept so the next send reuses this conversation instead of creating another.
            conversation = current
            StreamHttpClient.sendMessage(ChatApi.STREAM_CHAT, ChatParams(role.roleId, current.conversationId, text),
                AnswerListener(answer))
        }
        return true
    }

    private inner class AnswerListener(private val answer: ChatMessageInfo) : StreamListener {
        override fun onStart() {}

        /** Runs on the IO thread: the row shows the text so far; the whole answer is stored. */
        override fun onData(text: String, isFinished: Boolean) {
            synchronized(rows) {
                answer.from = "server"
                answer.messageItems[0].content = text
                answer.state = if (isFinished) "success" else "generating"
                answer.recordUpdateTime = Date()
            }
            // Only the final chunk stores the answer, counts one use through ChatTimesManager and
            // frees the next send.
            if (isFinished) {
                MessageManager.save(answer)
                ChatTimesManager.consumeChatTimes()
                isGenerating = false
            }
            publish()
            // A copy, because the row keeps changing with later chunks.
            lastMessageChanged.postValue(answer.deepCopy())
        }

        /** A failure (main thread): the answer row turns to "fail" with the reason and is stored. */
        override fun onResult(code: Int, throwable: Throwable?, response: Response?) {
            synchronized(rows) {
                answer.from = "server"
                answer.state = "fail"
                answer.messageItems[0].content = failureText(code)
            }
            isGenerating = false
            publish()
            // Saving runs on the IO dispatcher because this callback is on the main thread.
            viewModelScope.launch(Dispatchers.IO) { MessageManager.save(answer) }
        }
    }

    /** Adds the prompt row and a generating art row, then calls [onAdded] to start the task. */
    fun addAiArtMessage(prompt: String, ratioItem: RatioItem, inspirationId: String, onAdded: () -> Unit) {
        val item = MessageItem(type = "image", content = prompt, ratio = ratioItem.radio, inspirationId = inspirationId)
        synchronized(rows) {
            rows.add(ChatMessageInfo(from = "user_ai_art", state = "success", messageItems = mutableListOf(item)))
            // The art row gets its own copy of the item, so a later change to one row's item does
            // not show in the other.
            rows.add(ChatMessageInfo(from = "server_ai_art", state = "generating", messageItems = mutableListOf(item.copy())))
        }
        publish()
        // The rows are already posted when onAdded runs; this path neither checks nor sets
        // isGenerating.
        onAdded()
    }

    /** The url of the message's speech: its stored voice item, or "" when it has none. */
    suspend fun requestVoiceUrl(message: ChatMessageInfo): String =
        ConversationMessageHelper.getVoiceItem(message)?.url ?: ""

    private fun publish() {
        // Copies are taken under the lock. postValue lets publish run on any thread, and several
        // posts before the main thread runs deliver only the latest list.
        val copy = synchronized(rows) { rows.map { it.deepCopy() } }
        messagesLive.postValue(copy)
    }

    companion object {
        /**
         * Example: -17 gives the no-network text, and 42 gives "The answer failed (42). Please try
         * again."
         */
        fun failureText(code: Int): String = when (code) {
            -17 -> "No network. Please check your connection and try again."
            -11 -> "Something went wrong. Please try again."
            else -> "The answer failed ($code). Please try again."
        }
    }
}
