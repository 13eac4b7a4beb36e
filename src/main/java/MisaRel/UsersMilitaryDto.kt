/*
 * Holds one unit record with its country and unit ids, plus optional from, until and id numbers,
 * which stay null when the JSON omits them.
 */
package MisaRel

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the snake_case JSON keys here; from, id and until are nullable and may be absent.
 */
data class UsersMilitaryDto(
    @SerializedName("country_id") val countryId: Int,
    @SerializedName("unit") val unit: String,
    @SerializedName("unit_id") val unitId: Int,

    @SerializedName("from") val from: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("until") val until: Int? = null,

    ) {
    /**
     * Lists all six fields in declaration order, and absent optional fields print as null, as in
     * from=null.
     */
    override fun toString(): String {
        return "UsersMilitaryDto(" +
                "countryId=$countryId, " +
                "unit=$unit, " +
                "unitId=$unitId, " +
                "from=$from, " +
                "id=$id, " +
                "until=$until)"
    }
}
