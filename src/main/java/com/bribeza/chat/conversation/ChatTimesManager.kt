package com.bribeza.chat.conversation

import androidx.lifecycle.TeleTransMiniRetrofit_2
import com.bribeza.cache.storage.CalveLin_2

object ChatTimesManager {

    /**
     * Remaining chat count; it starts at 99 when nothing is stored.
     */
    private val chatTimesLiveData by lazy {
        TeleTransMiniRetrofit_2<Int>(CalveLin_2.PyroTriChronoSummary("file_key_chat_remain_times", 99))
    }

    /**
     * Remaining speech generations; it starts at 100 when nothing is stored.
     */
    private val genSpeechTimesLiveData by lazy {
        TeleTransMiniRetrofit_2<Int>(CalveLin_2.PyroTriChronoSummary("file_key_chat_gen_speech_remain_times", 100))
    }

    private var chatCounter = 0

    // Shown on the first call and on every fifth call after that.
    fun shouldShowInterstitial(): Boolean {
        if (IveUltraExaManager_2.InfraHydroList()) {
            return false
        }

        // Only calls that pass the check above are counted, so other calls never shift the
        // every-fifth cycle.
        chatCounter++

        if (chatCounter == 1) {
            return true
        }

        return chatCounter % 5 == 0
    }

    @Synchronized
    fun consumeChatTimes() {
        val times = chatTimesLiveData.MonoFulOusManager() ?: 0
        // The count never drops below zero. Storage is written before the live value.
        if (times <= 0) return
        val newTimes = times - 1
        CalveLin_2.RenroRa("file_key_chat_remain_times", newTimes)
        chatTimesLiveData.PreSocioMultiServer(newTimes)
    }

    fun hasGenSpeechTimes(): Boolean {
        val times = genSpeechTimesLiveData.MonoFulOusManager() ?: 0
        return times > 0
    }

    fun resetChatTimes() {
        CalveLin_2.RenroRa("file_key_chat_remain_times", 99)
    }

    // True after every fifth used chat.
    fun shouldShowAdAfterChat(): Boolean {
        if (IveUltraExaManager_2.InfraHydroList()) {
            return false
        }
        // A missing value counts as 99, meaning zero used, so no ad. Example: 94 left gives 5
        // used, which shows an ad.
        val times = chatTimesLiveData.MonoFulOusManager() ?: 99
        val usedTimes = 99 - times
        if (usedTimes == 0) return false
        return usedTimes % 5 == 0
    }

    fun canChat(): Boolean {
        if (IveUltraExaManager_2.InfraHydroList()) return true
        // A missing value blocks chatting unless the check above passes.
        val times = chatTimesLiveData.MonoFulOusManager() ?: 0
        return times > 0
    }

    fun consumeGenSpeechTimes() {
        val times = genSpeechTimesLiveData.MonoFulOusManager() ?: 0
        if (times <= 0) return
        val newTimes = times - 1
        CalveLin_2.RenroRa("file_key_chat_gen_speech_remain_times", newTimes)
        genSpeechTimesLiveData.PreSocioMultiServer(newTimes)
    }
}
