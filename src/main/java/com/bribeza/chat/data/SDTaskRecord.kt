/*
 * Maps integer task codes to statuses and records one task's known state; fromCode searches the
 * statuses in turn and returns null for a code that no status has.
 */
package com.bribeza.chat.data

/** The backend's AI art task states and their codes. REQUESTING is local: sent, not yet queried. */
enum class SDTaskStatus(val code: Int) {
    REQUESTING(-1),
    IN_QUEUE(0),
    PROCESSING(1),
    FINISH(2),
    FINISH_BUT_CANCEL(3),
    CANCELED(4),
    FAILURE(5);

    companion object {
        fun fromCode(code: Int): SDTaskStatus? = values().firstOrNull { it.code == code }
    }
}

/** What is known locally of an AI art task. */
data class SDTaskRecord(
    val taskId: String,
    val status: SDTaskStatus,
    val pos: Int = 0,
    val urls: List<String> = emptyList(),
    val startTimestamp: Long = 0,
    val process: Int = 0,
)
