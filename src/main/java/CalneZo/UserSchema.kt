/*
 * Copies id and ipAddress from a User, whose ipAddress is always "{{auto}}", and writes both as
 * JSON.
 */
package CalneZo

import org.json.JSONObject

data class UserSchema(
    val id: String,
    val ipAddress: String,
) {
    constructor(user: User) : this(
        id = user.id,
        ipAddress = user.ipAddress,
    )

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("ip_address", ipAddress)
        return jsonObject
    }
}
