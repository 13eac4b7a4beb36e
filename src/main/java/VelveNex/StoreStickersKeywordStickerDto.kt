/*
 * Gson model that pairs a sticker pack ID with a sticker ID.
 */
package VelveNex

import com.google.gson.annotations.SerializedName

data class StoreStickersKeywordStickerDto(
    @SerializedName(value = "pack_id") val packId: Int,
    @SerializedName(value = "sticker_id") val stickerId: Int
)
