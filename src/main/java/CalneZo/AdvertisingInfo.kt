/*
 * Holds an advertising identifier and whether the user has opted out.
 */
package CalneZo

data class AdvertisingInfo(
    val id: String,
    val optOut: Boolean
)
