/*
 * Gson writes these under the snake_case names given. Under Gson's default settings, a null prompt
 * or translateFlag is left out of the body. The defaults ask for one txt2img picture without
 * translation.
 */
package com.bribeza.chat.data.request

import com.google.gson.annotations.SerializedName

data class SDTaskParams(
    @SerializedName("negative_prompt") val negativePrompt: String = "",
    @SerializedName("prompt") val prompt: String? = null,
    @SerializedName("type") val type: String = "txt2img",
    @SerializedName("img_size") val imgSize: String = "",
    @SerializedName("count") val count: Int = 1,
    @SerializedName("translate_flag") val translateFlag: Boolean? = false,
)

data class SensitiveCheckParams(
    @SerializedName("prompt") val prompt: String,
    @SerializedName("translate") val translate: Int,
)
