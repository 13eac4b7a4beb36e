/*
 * Tracks the remaining free chat and speech-generation allowances and decides when ads should
 * appear. Each allowance is kept in key-value storage and mirrored in LiveData that is created
 * lazily and seeded from storage on first access. The consume methods write the lower count to
 * storage and post it to the LiveData, while the checks read only the LiveData value. VIP users
 * get unlimited chat and skip both ad checks.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.MutableLiveData
import com.bribeza.cache.storage.KvStorage

object ChatTimesManager {

    private val chatTimesLiveData by lazy {
        MutableLiveData<Int>(KvStorage.getInt("file_key_chat_remain_times", 99))
    }

    private val genSpeechTimesLiveData by lazy {
        MutableLiveData<Int>(KvStorage.getInt("file_key_chat_gen_speech_remain_times", 100))
    }

    /**
     * Counts calls in memory only, so the interstitial sequence starts over when the process
     * restarts.
     */
    private var chatCounter = 0

    // Shown on the first call and on every fifth call after that.
    fun shouldShowInterstitial(): Boolean {
        if (ConversationConfig.isVip()) {
            return false
        }

        chatCounter++

        if (chatCounter == 1) {
            return true
        }

        return chatCounter % 5 == 0
    }

    @Synchronized
    fun consumeChatTimes() {
        val times = chatTimesLiveData.value ?: 0
        // When the count is at zero nothing is written, so the stored count never goes below zero.
        if (times <= 0) return
        val newTimes = times - 1
        KvStorage.put("file_key_chat_remain_times", newTimes)
        // postValue applies the change later on the main thread, so a read right after this can
        // still see the old count.
        chatTimesLiveData.postValue(newTimes)
    }

    fun hasGenSpeechTimes(): Boolean {
        val times = genSpeechTimesLiveData.value ?: 0
        return times > 0
    }

    fun resetChatTimes() {
        KvStorage.put("file_key_chat_remain_times", 99)
    }

    // True after every fifth used chat.
    fun shouldShowAdAfterChat(): Boolean {
        if (ConversationConfig.isVip()) {
            return false
        }
        val times = chatTimesLiveData.value ?: 99
        // For example, a value of 89 gives 10 used chats, and 10 % 5 == 0 gives true; a null value
        // defaults to 99, which gives 0 used chats and returns false.
        val usedTimes = 99 - times
        if (usedTimes == 0) return false
        return usedTimes % 5 == 0
    }

    fun canChat(): Boolean {
        if (ConversationConfig.isVip()) return true
        val times = chatTimesLiveData.value ?: 0
        return times > 0
    }

    fun consumeGenSpeechTimes() {
        val times = genSpeechTimesLiveData.value ?: 0
        if (times <= 0) return
        val newTimes = times - 1
        KvStorage.put("file_key_chat_gen_speech_remain_times", newTimes)
        genSpeechTimesLiveData.postValue(newTimes)
    }
}
