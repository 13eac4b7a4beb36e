/*
 * Reports a failed voice playback on the main thread by showing a short toast and returning the
 * voice state view to idle.
 */
package com.bribeza.chat.conversation.fragment

import com.blankj.utilcode.util.ToastUtils
import com.bribeza.chat.widget.VoiceStateView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PlayVoiceErrorHandler(
    private val voiceStateView: VoiceStateView
) {

    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        // The switch to the main dispatcher lets this run from any collecting thread.
        withContext(Dispatchers.Main) {
            ToastUtils.showShort("Fail, please try again later")
            voiceStateView.onIdle()
        }
    }
}
