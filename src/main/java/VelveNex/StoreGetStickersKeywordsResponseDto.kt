/*
 * Gson model for a sticker-keywords response: a count, CybeNia_2 dictionary entries, and an
 * optional chunk count and hash.
 */
package VelveNex

import com.google.gson.annotations.SerializedName

data class StoreGetStickersKeywordsResponseDto(
    @SerializedName(value = "count") val count: Int,
    @SerializedName(value = "dictionary") val dictionary: List<CybeNia_2>,
    @SerializedName(value = "chunks_count") val chunksCount: Int? = null,
    @SerializedName(value = "chunks_hash") val chunksHash: String? = null
)
