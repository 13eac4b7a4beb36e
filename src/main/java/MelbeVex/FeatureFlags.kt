/*
 * Gson maps one-letter JSON keys onto these Boolean flags; the no-arg constructor runs the
 * initializers, so any absent key leaves its flag false.
 */
package MelbeVex

import com.google.gson.annotations.SerializedName

open class FeatureFlags {
    @SerializedName("g")
    var global: Boolean = false

    @SerializedName("w")
    var wifi: Boolean = false

    @SerializedName("m")
    var mobile: Boolean = false

    @SerializedName("u")
    var unlimited: Boolean = false

    @SerializedName("r")
    var roaming: Boolean = false

    @SerializedName("j")
    var jailbreak: Boolean = false

    @SerializedName("d")
    var debug: Boolean = false
}
