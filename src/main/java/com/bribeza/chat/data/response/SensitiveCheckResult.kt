package com.bribeza.chat.data.response

/** The backend's verdict on a prompt: [flagged] with the words that caused it. */
data class SensitiveCheckResult(val flagged: Boolean = false, val nsfwWords: List<String> = emptyList())
