/*
 * Shows the success banner for 10000 ms, keeping the caller suspended before hiding it.
 */
package com.bribeza.chat.conversation.fragment

import android.view.View
import kotlinx.coroutines.delay

/**
 * 显示任务成功
 */
suspend fun RoleConversationFragment.showTaskSuccess() {
    binding.taskSuccess.visibility = View.VISIBLE
    delay(10000)
    binding.taskSuccess.visibility = View.GONE
}
