package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName

/** A chat role (character): who answers in a conversation. */
data class RoleItem(
    @SerializedName("role_id") val roleId: String = "",
    @SerializedName("role_name") val roleName: String = "",
    @SerializedName("role_avatars") val roleAvatars: List<String> = emptyList(),
    /** 1 man, 2 girl, other: either. */
    @SerializedName("gender") val gender: Int = 0,
    @SerializedName("intro") val intro: String = "",
    @SerializedName("sd") val sd: Sd? = null,
) {
    /** The role's picture style for AI art; a blank style means no AI art for the role. */
    data class Sd(
        @SerializedName("tag_id") val tagId: String? = null,
        @SerializedName("style_id") val styleId: String? = null,
    )
}
