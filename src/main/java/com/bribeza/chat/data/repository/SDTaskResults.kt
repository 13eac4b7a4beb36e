/*
 * Gson fills these from the AI art replies. Every constructor parameter has a default, so fields
 * missing from the JSON keep those defaults.
 */
package com.bribeza.chat.data.repository

import com.google.gson.annotations.SerializedName

/** The backend's answer to a new AI art task. */
data class NewSDTaskResult(@SerializedName("task") val task: Task? = null) {
    data class Task(@SerializedName("task_id") val taskId: String? = null)
}

/** An AI art task's state (SDTaskStatus code), queue position and picture urls. */
data class SDTaskResult(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("pos") val pos: Int? = null,
    @SerializedName("urls") val urls: List<String>? = null,
)
