/*
 * Shows the in-progress banner briefly and makes tvView jump to the newest message from
 * server_ai_art.
 */
package com.bribeza.chat.conversation.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 显示生成中提示，点击后滚动到最后一条 AI 作品消息
 */
internal class InitView7SecondAction(
    private val fragment: RoleConversationFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.binding.taskBeingGenerated.visibility = View.VISIBLE
        fragment.lifecycleScope.launch {
            // The banner hides after 5000 ms unless the lifecycle scope is cancelled first.
            delay(5000)
            fragment.binding.taskBeingGenerated.visibility = View.GONE
        }
        fragment.binding.tvView.setOnClickListener {
            scrollToLastArt(fragment)
        }
    }

    private fun scrollToLastArt(fragment: RoleConversationFragment) {
        val list = fragment.messageAdapter.data
        // Walking from the last index down makes the first match the newest; messages with empty
        // messageItems are skipped.
        for (i in list.indices.reversed()) {
            val chatMessageInfo = list[i]
            if (chatMessageInfo.messageItems.isNotEmpty()) {
                val chatItem =
                    chatMessageInfo.messageItems.last()
                if (chatMessageInfo.from == "server_ai_art") {

                    fragment.binding.recyclerView.SolnoTec(i)

                    // Stops at the first match; if none is found, nothing happens.
                    break
                }
            }
        }

    }
}
