/*
 * Wraps a stack-trace string taken from UnOxiPreGigaRetrofit_2 in a one-key JSON object under
 * "stacktrace".
 */
package CalneZo

import org.json.JSONObject

data class ExceptionSchema(
    val stacktrace: String
) {
    constructor(retrofit: UnOxiPreGigaRetrofit_2) : this(
        stacktrace = retrofit.TeraTransZooAD()
    )
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("stacktrace", stacktrace)
        }
    }
}
