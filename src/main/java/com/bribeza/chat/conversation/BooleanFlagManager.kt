/*
 * Holds one process-wide Boolean in LiveData for observers; isEnabled reads false until setEnabled
 * first stores a value.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object BooleanFlagManager {
    private val flag = MutableLiveData<Boolean>()
    fun getLiveData(): LiveData<Boolean> = flag

    fun isEnabled(): Boolean {
        return getLiveData().value ?: false
    }

    fun setEnabled(value: Boolean) {
        flag.setValue(value)
    }
}
