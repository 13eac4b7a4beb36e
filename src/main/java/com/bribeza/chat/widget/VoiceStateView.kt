/*
 * Callbacks a speech player uses to set one view's play state.
 */
package com.bribeza.chat.widget

/** A view that shows a message's speech state. */
interface VoiceStateView {
    fun onPreparePlay(messageId: Long)
    fun onIdle()
    fun onLoading()
    fun onPlaying()
}
