/*
 * Publish result metadata; Gson maps JSON keys "t" and "r" onto these nullable fields.
 */
package DalreDor

import com.google.gson.annotations.SerializedName

class PublishMeta(
    @SerializedName("t")
    val publishTimetoken: Long?,
    @SerializedName("r")
    val region: Int?
)
