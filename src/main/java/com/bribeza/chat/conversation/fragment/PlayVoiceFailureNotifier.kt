/*
 * Shows a short failure toast and resets the voice state view to idle, on the caller's thread.
 */
package com.bribeza.chat.conversation.fragment

import com.blankj.utilcode.util.ToastUtils
import com.bribeza.chat.widget.VoiceStateView

class PlayVoiceFailureNotifier(
    private val voiceStateView: VoiceStateView
) {

    operator fun invoke() {
        ToastUtils.showShort("Fail, please try again later")
        voiceStateView.onIdle()
    }
}
