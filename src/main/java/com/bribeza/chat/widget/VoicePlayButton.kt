/*
 * Keeps one playing message id shared by all buttons, so recycled rows choose their look by
 * comparing their bound id to it.
 */
package com.bribeza.chat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The speech button of an answer row. Only the message in [playingMsgId] shows as playing; the
 * alpha tells the state (loading 0.5, playing 1, idle 0.7).
 */
class VoicePlayButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs), VoiceStateView {

    companion object {
        /** The message playing now, -1 for none. */
        var playingMsgId: Long = -1L
    }

    private var messageId: Long = -1L

    var state: String = "idle"
        private set

    /** Binds the button to a message: idle unless that message is the one playing. */
    fun updateUI(messageId: Long) {
        this.messageId = messageId
        if (messageId == playingMsgId) onPlaying() else show("idle")
    }

    override fun onPreparePlay(messageId: Long) {
        // Records the message as playing without changing alpha; the look changes only on
        // onLoading or onPlaying.
        this.messageId = messageId
        playingMsgId = messageId
    }

    override fun onIdle() {
        // Clears the shared id only when it is this button's message, so an idle call on a stale
        // row leaves another message marked playing.
        if (playingMsgId == messageId) playingMsgId = -1L
        show("idle")
    }

    override fun onLoading() = show("loading")

    override fun onPlaying() = show("playing")

    private fun show(newState: String) {
        state = newState
        alpha = when (newState) {
            "loading" -> 0.5f
            "playing" -> 1f
            else -> 0.7f
        }
    }
}
