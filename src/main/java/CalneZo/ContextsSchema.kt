/*
 * Builds one JSON object with five sections, each derived from its own input object and written
 * under a fixed key.
 */
package CalneZo

import org.json.JSONObject

data class ContextsSchema(
    val device: JSONObject,
    val os: JSONObject,
    val app: JSONObject,
    val params: JSONObject,
    val exception: JSONObject
) {
    /**
     * Each section comes from a separate wrapper around its matching argument, but the app and
     * params sections come from TeraTransZooAD calls rather than toJson.
     */
    constructor(
        basic: PseudoOrthoBasic_2,
        ad: CentiPhonoAD_2,
        show: TechnoSocioShow_2,
        banner: EthnoTeleAbleBanner_2,
        retrofit: UnOxiPreGigaRetrofit_2
    ) : this(
        device = DeviceSchema(basic).toJson(),
        os = OperatingSystemSchema(ad).toJson(),
        app = IstPsychoScriboMore_2(show).TeraTransZooAD(),
        params = CybeNia_2(banner).TeraTransZooAD(),
        exception = ExceptionSchema(retrofit).toJson()
    )
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("device", device)
            put("os", os)
            put("app", app)
            // The params field is written under the key "parameters", so anyone reading the output
            // must use that key.
            put("parameters", params)
            put("exception", exception)
        }
    }
}
