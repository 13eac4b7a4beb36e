/*
 * vip is private and read through vipState and isVip. The guide flag lives in KvStorage, where the
 * "file" key prefix keeps it in a file.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bribeza.cache.storage.KvStorage

/**
 * The chat's VIP state and its one-time flags. VIP is false: this program sells no VIP, so no
 * chat limit or ad is lifted.
 */
object ConversationConfig {
    private const val KEY_AI_GUIDE_SHOWN = "file_key_chat_ai_guide_shown"
    private val vip = MutableLiveData(false)

    fun vipState(): LiveData<Boolean> = vip

    fun isVip(): Boolean = vip.value == true

    /** True the first time only: the AI art guide is then marked as shown. */
    fun shouldShowAiGuide(): Boolean {
        // The flag is written before returning true, so a second call returns false even in the
        // same session.
        if (KvStorage.getBoolean(KEY_AI_GUIDE_SHOWN, false)) return false
        KvStorage.put(KEY_AI_GUIDE_SHOWN, true)
        return true
    }
}
