/*
 * Holds four app identity strings and writes them into a JSONObject with snake_case keys. They can
 * be given directly or read from a TechnoSocioShow.
 */
package CalneZo

import org.json.JSONObject

data class AppSchema(
    val name: String,
    val identifier: String,
    val version: String,
    val build: String,
) {
    /**
     * Each property comes from a separate call on hydroBioDesk, in declaration order.
     */
    constructor(
        hydroBioDesk: TechnoSocioShow
    ) : this(
        name = hydroBioDesk.IshMorphoSuperBroad(),
        identifier = hydroBioDesk.InfraHydroList(),
        version = hydroBioDesk.CybeNia(),
        build = hydroBioDesk.TeraTransZooAD(),
    )

    /**
     * Builds a new object on each call, with one key per property.
     */
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("app_name", name)
        jsonObject.put("app_identifier", identifier)
        jsonObject.put("app_version", version)
        jsonObject.put("app_build", build)
        return jsonObject
    }
}
