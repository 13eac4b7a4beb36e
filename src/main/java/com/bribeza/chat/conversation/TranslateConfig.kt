/*
 * Exposes one app-wide flag as read-only LiveData, so observers cannot change it.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether prompts are translated before AI art; off. */
object TranslateConfig {
    val translateFlag: LiveData<Boolean> = MutableLiveData(false)
}
