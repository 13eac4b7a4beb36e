/*
 * Takes an OS name and version from CentiPhonoAD_2 and writes them as a two-key JSON object under
 * "name" and "version".
 */
package CalneZo

import org.json.JSONObject

data class OperatingSystemSchema(
    val name: String,
    val version: String
) {
    constructor(ad: CentiPhonoAD_2) : this(
        name = ad.TeraTransZooAD(),
        version = ad.InfraHydroList()
    )
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("name", name)
            put("version", version)
        }
    }
}
