/*
 * Maps a Gson comment-thread payload with a non-null count, nullable items and three nullable
 * posting-permission flags.
 */
package ZenriRex

import EcoEsqueAbleInterstitial.DeHemiGigaMenu_2

import com.google.gson.annotations.SerializedName

data class CommentThreadDto(
    @SerializedName("count")
    val count: Int,
    @SerializedName("items")
    val items: List<DeHemiGigaMenu_2>?=null,
    @SerializedName("can_post") val canPost:Boolean?=null,
    @SerializedName("show_reply_button") val showReplyButton:Boolean?=null,
    @SerializedName("groups_can_post") val groupsCanPost: Boolean?=null)
