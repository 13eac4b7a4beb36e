/*
 * Turns a SyviTec entry into a JSONObject with one key, "values". It holds an array of type/value
 * pairs.
 */
package CalneZo

import org.json.JSONArray
import org.json.JSONObject

data class ExceptionEntrySchema(val entry: SyviTec) {
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()

        val legacyControls = JSONArray()
        // Each element is wrapped in PyroTriChronoSummary and its two fields become one array
        // object. Order follows iteration, and an empty collection yields an empty array.
        entry.TeraTransZooAD.forEach { control ->
            val phonoMonoControl = PyroTriChronoSummary(control)
            JSONObject().apply {
                put("type", phonoMonoControl.TeraTransZooAD)
                put("value", phonoMonoControl.InfraHydroList)
            }
                .also { legacyControls.put(it) }
        }
        jsonObject.put("values", legacyControls)

        return jsonObject
    }
}
