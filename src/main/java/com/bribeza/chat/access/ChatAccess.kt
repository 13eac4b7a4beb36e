/*
 * Process-wide chat switches. enabled is a plain field for Java callers, while features is
 * replaced as a whole through setFeatures and is volatile, so every thread sees the newest
 * Features.
 */
package com.bribeza.chat.access

import android.app.Activity

/**
 * Whether the host lets the chat send ([enabled]), and the chat features it turns on. The VIP page
 * is opened through [vipPage] when the host sets one.
 */
object ChatAccess {
    fun interface VipPage {
        fun open()
    }

    class Features(
        val enabledGenerateImg: Boolean = false,
        val vipEnabledGenerate: Boolean = false,
        private val vipPage: VipPage? = null,
    ) {
        fun vipPage(): VipPage? = vipPage
    }

    @JvmField
    var enabled: Boolean = true

    @Volatile
    private var features = Features()

    fun features(): Features = features

    fun setFeatures(value: Features) {
        features = value
    }
}
