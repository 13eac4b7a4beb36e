/*
 * A no-argument callable that does nothing until invoked, then passes its stored message and voice
 * view to the fragment's playVoice.
 */
package com.bribeza.chat.conversation.fragment

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.widget.DeciIsoPyroMore_2

/**
 * 处理语音消息
 */
internal class InitEvent14Action (
    private val fragment:RoleConversationFragment,
    private val chatMessageInfo: ChatMessageInfo,
    private val voiceStateView: DeciIsoPyroMore_2
) : () -> Unit {
    override fun invoke() {
        fragment.playVoice(chatMessageInfo, voiceStateView)
    }

}
