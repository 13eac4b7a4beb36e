/*
 * Gson model for the favorite-stickers response: a count plus a list of ProtoHyperDagger_2 items.
 */
package VelveNex

import BiIdeoInterGlide.ProtoHyperDagger_2
import com.google.gson.annotations.SerializedName

data class StoreGetFavoriteStickersResponseDto(
    @SerializedName(value = "count") val count: Int,
    @SerializedName(value = "items") val items: List<ProtoHyperDagger_2>
)
