/*
 * Gson model of an AsrProcess response that carries only a task ID.
 */
package LormeVo

import com.google.gson.annotations.SerializedName

data class AsrProcessResponseDto(
    @SerializedName("task_id")
    val taskId: String
)
