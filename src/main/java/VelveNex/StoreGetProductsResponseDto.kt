/*
 * Gson model for a store products response: StoreProductDto items plus their count.
 */
package VelveNex

import com.google.gson.annotations.SerializedName
import com.vk.sdk.api.store.dto.StoreProductDto

data class StoreGetProductsResponseDto(
    @SerializedName(value = "items") val items: List<StoreProductDto>,
    @SerializedName(value = "count") val count: Int
)
