/*
 * Wraps the single optional stem string of a stem response, and a missing JSON field leaves it at
 * its null default.
 */
package FentaLin

import com.google.gson.annotations.SerializedName

/** StreamingGetStemResponseDto. */
data class StreamingGetStemResponseDto(
    @SerializedName("stem") val stem: String? = null,
) {
    /**
     * Replaces the generated toString; a null stem prints as stem=null.
     */
    override fun toString(): String {
        return "StreamingGetStemResponseDto(stem=" + stem + ")"
    }
}
