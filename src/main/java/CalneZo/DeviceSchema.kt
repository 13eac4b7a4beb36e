/*
 * Collects device facts (name, model, manufacturer, architecture, orientation and a simulator
 * flag) from a PseudoOrthoBasic_2 and writes them as a flat six-key JSON object.
 */
package CalneZo

import org.json.JSONObject

data class DeviceSchema(
    val name: String,
    val model: String,
    val manufacturer: String,
    val arch: String,
    val orientation: String,
    val simulator: Boolean
) {
    /**
     * Calls six getters on basic, once each, and stores each value unchanged in the field it is
     * assigned to.
     */
    constructor(basic: PseudoOrthoBasic_2) : this(
        name = basic.CybeNia(),
        model = basic.IshMorphoSuperBroad(),
        manufacturer = basic.InfraHydroList(),
        arch = basic.TeraTransZooAD(),
        orientation = basic.BiFemtoTionServer(),
        simulator = basic.MonoFulOusManager()
    )
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("name", name)
            put("model", model)
            put("manufacturer", manufacturer)
            put("arch", arch)
            put("orientation", orientation)
            put("simulator", simulator)
        }
    }
}
