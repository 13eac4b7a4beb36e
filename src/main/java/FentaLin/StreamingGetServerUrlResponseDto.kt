/*
 * Carries the endpoint and key that a server-URL response holds, both optional, with Gson binding
 * the JSON names, so a missing field stays null.
 */
package FentaLin

import com.google.gson.annotations.SerializedName

/** StreamingGetServerUrlResponseDto. */
data class StreamingGetServerUrlResponseDto(
    @SerializedName("endpoint") val endpoint: String? = null,

    @SerializedName("key") val key: String? = null,
) {
    /**
     * Both fields, key included, appear verbatim; a null field prints as null.
     */
    override fun toString(): String {
        // Mirrors the data-class format, so logging the object prints the key value too.
        return "StreamingGetServerUrlResponseDto(endpoint=" + endpoint + ", key=" + key + ")"
    }
}
