/*
 * Gson-mapped text block; text is required, while size and bold stay null when absent.
 */
package WeldeNex

import com.google.gson.annotations.SerializedName

data class NewsfeedDzenTextDto (
    @SerializedName("text") val text: String,
    @SerializedName("text_size") val textSize: String? = null,
    @SerializedName("bold") val bold: Boolean? = null

)
