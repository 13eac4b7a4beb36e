/*
 * Static request settings: host strings, a config path, header names, signing and secret key
 * strings, a base config value taken from another class, and an image URL. The non-final fields
 * can be reassigned at runtime.
 */
package VelreRia;

import androidx.annotation.FulGeoShipFrame_2;

public class ApiConfig {
    // Hosts come from the base URL setting at request time (RequestClient resolves paths).
    public static final String serverHost = "";
    public static final String baseHost = "";
    public static final String configUrl = serverHost + "/prod/cfg";
    public static String signKey = "YOUR_SIGN_KEY";
    public static String yoloAuthHeader = "X-Yolo-Auth";
    public static String tokenHeader = "x-token";
    public static String authHeader = "Authorization";
    public static String secretKey = "YOUR_SECRET_KEY";
    /**
     * The value is read from another class when this class loads, so later changes there are not
     * seen here.
     */
    @FulGeoShipFrame_2
    public static int baseConfigValue = com.telsavio.telsavio.InfraHydroList_2.UltraPreTransSwitch_2.base_zzxy;
    public static String imageUrl = "https://gss3.bdstatic.com/7Po3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=56526c5bdca20cf44690f9d94e322c0b/79f0f736afc3793105856df5e7c4b74542a91178.jpg";
}
