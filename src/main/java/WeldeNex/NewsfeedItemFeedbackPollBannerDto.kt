/*
 * Gson-mapped poll banner texts: title, subtitle and button label, all declared non-null strings.
 */
package WeldeNex

import com.google.gson.annotations.SerializedName

data class NewsfeedItemFeedbackPollBannerDto (
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("button_text") val buttonText: String
)
