/*
 * Gson-mapped animation: url, float width and height, and play count, each null when absent from
 * JSON.
 */
package WeldeNex

import com.google.gson.annotations.SerializedName

data class NewsfeedItemAnimatedBlockAnimationDto (
    @SerializedName("url") val url: String? = null,
    @SerializedName("width") val width: Float? = null,
    @SerializedName("height") val height: Float? = null,
    @SerializedName("play_count") val playCount: Int? = null
)
