/*
 * Records which voice segment of a message is playing by writing its index as text, refreshing the
 * row and saving.
 */
package com.bribeza.chat.conversation.fragment

import androidx.lifecycle.lifecycleScope
import com.bribeza.chat.data.entity.ChatMessageInfo
import kotlinx.coroutines.launch

class PlayVoiceSegmentHandler(
    private val fragment: RoleConversationFragment,
    private val chatMessageInfo: ChatMessageInfo
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        fragment.lifecycleScope.launch {
            // If no chat item is found, nothing is written, but the row update and save still run.
            chatMessageInfo.findChatItem()?.content = index.toString()
            fragment.adapter.updateItem(chatMessageInfo)
            fragment.viewModel.saveMessage(chatMessageInfo)
        }
    }
}
