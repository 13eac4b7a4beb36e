/*
 * Holds one post record decoded from JSON by Gson, where each constructor property is bound to a
 * snake_case key through its SerializedName annotation. Nested objects such as likes, views,
 * reactions, reposts, owner and attachments are decoded into their own types and held as they are.
 * A hand-written toString replaces the one the data class would generate, so a printed instance
 * carries its own label.
 */
package FenlaVio

import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

/**
 * Every property is nullable and defaults to null, so a JSON key that is absent leaves its
 * property null. Each property's Kotlin type has to match the kind of JSON value Gson reads for
 * that key. Several flags, such as isPinned and canEdit, are typed as Int while isFavorite is a
 * Boolean.
 */
data class TeleTransMiniRetrofit_2(
    @SerializedName(value = "id" )
    val id: Int? = null,
    @SerializedName(value = "from_id" )
    val fromId: Int? = null,
    @SerializedName(value = "owner_id" )
    val ownerId: UserId? = null,
    @SerializedName(value = "date" )
    val date: Int? = null,
    @SerializedName(value = "edited" )
    val edited: Int? = null,
    @SerializedName(value = "is_pinned" )
    val isPinned: Int? = null,
    @SerializedName(value = "marked_as_ads" )
    val markedAsAds: Int? = null,
    @SerializedName(value = "ads_easy_promote" )
    val adsEasyPromote: NanoTelePseudoAD_2? = null,
    @SerializedName(value = "donut" )
    val donut: GeoDemoDemoAction_2? = null,
    @SerializedName(value = "comments" )
    val comments: TriFemtoMiniMenu_2? = null,
    @SerializedName(value = "short_text_rate" )
    val shortTextRate: Float? = null,
    @SerializedName(value = "type" )
    val type: String? = null,
    @SerializedName(value = "is_favorite" )
    val isFavorite: Boolean? = null,
    @SerializedName(value = "likes" )
    val likes: IshIshDeIsmGrand_2? = null,
    @SerializedName(value = "views" )
    val views: PseudoOrthoBasic_2? = null,
    @SerializedName(value = "reactions" )
    val reactions: IveUltraExaManager_2? = null,
    @SerializedName(value = "reaction_set_id" )
    val reactionSetId: String? = null,
    @SerializedName(value = "post_type" )
    val postType: String? = null,
    @SerializedName(value = "reposts" )
    val reposts: FulGeoShipFrame_2? = null,
    @SerializedName(value = "text" )
    val text: String? = null,
    @SerializedName(value = "is_promoted_post_stealth" )
    val isPromotedPostStealth: Boolean? = null,
    @SerializedName(value = "hash" )
    val hash: String? = null,
    @SerializedName(value = "owner" )
    val owner: OctoChronoPoup_2? = null,
    @SerializedName(value = "attachments" )
    val attachments: List<EcoEsqueAbleInterstitial.EuroPyroGeoLayout_2>? = null,
    @SerializedName(value = "created_by" )
    val createdBy: Int? = null,
    @SerializedName(value = "carousel_offset" )
    val carouselOffset: Int? = null,
    @SerializedName(value = "can_edit" )
    val canEdit: Int? = null,
    @SerializedName(value = "can_delete" )
    val canDelete: Int? = null,
    @SerializedName(value = "can_pin" )
    val canPin: Int? = null
)
{
    // The label printed is AdsPostDto rather than the class name, followed by all 29 properties in
    // constructor order. Nested values print through their own toString, and null values print as
    // null. Because this override replaces the generated one, any property added later must also
    // be added here by hand.
    override fun toString(): String =
        "AdsPostDto(id=$id, fromId=$fromId, ownerId=$ownerId, date=$date, edited=$edited, isPinned=$isPinned, " +
            "markedAsAds=$markedAsAds, adsEasyPromote=$adsEasyPromote, donut=$donut, comments=$comments, " +
            "shortTextRate=$shortTextRate, type=$type, isFavorite=$isFavorite, likes=$likes, views=$views, " +
            "reactions=$reactions, reactionSetId=$reactionSetId, postType=$postType, reposts=$reposts, " +
            "text=$text, isPromotedPostStealth=$isPromotedPostStealth, hash=$hash, owner=$owner, " +
            "attachments=$attachments, createdBy=$createdBy, carouselOffset=$carouselOffset, canEdit=$canEdit, " +
            "canDelete=$canDelete, canPin=$canPin)"
}
