/*
 * Gson model; auths stays null when the JSON lacks that key.
 */
package MelbeVex

import com.google.gson.annotations.SerializedName

class AuthsResponse {
    @SerializedName("auths")
    val auths: Map<String, FeatureFlags>? = null
}
