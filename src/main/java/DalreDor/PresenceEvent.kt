/*
 * Nullable presence event fields, with extra data kept as an unparsed Gson JsonElement.
 */
package DalreDor

import com.google.gson.JsonElement

class PresenceEvent(
    val action: String? = null,
    val uuid: String? = null,
    val occupancy: Int? = null,
    val timestamp: Long? = null,
    val data: JsonElement? = null
)
