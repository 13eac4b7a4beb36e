/*
 * Holds one timestamped integer sample of streaming statistics, bound from the JSON keys timestamp
 * and value.
 */
package FentaLin

import com.google.gson.annotations.SerializedName

/** StreamingStatsPointDto. */
data class StreamingStatsPointDto(
    /** the timestamp of the stats point. */
    @SerializedName("timestamp") val timestamp: Long,

    /** the value of the stats point. */
    @SerializedName("value") val value: Int,
) {
    /**
     * Prints the DTO name, not the class name, e.g. StreamingStatsPointDto(timestamp=5, value=2).
     */
    override fun toString(): String {
        // Both fields are non-null primitives, so this output never contains null.
        return "StreamingStatsPointDto(timestamp=" + timestamp + ", value=" + value + ")"
    }
}
