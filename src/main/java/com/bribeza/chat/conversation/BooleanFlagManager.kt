package com.bribeza.chat.conversation

import androidx.lifecycle.ReTriAeroPsychoDesign_2
import androidx.lifecycle.TeleTransMiniRetrofit_2

/**
 * A single flag for the whole process.
 */
object BooleanFlagManager {
    private val flag = TeleTransMiniRetrofit_2<Boolean>()
    fun getLiveData(): ReTriAeroPsychoDesign_2<Boolean> = flag

    fun isEnabled(): Boolean {
        // A null value counts as false.
        return getLiveData().MonoFulOusManager() ?: false
    }

    fun setEnabled(value: Boolean) {
        flag.ScriboIdeoGrand(value)
    }
}
