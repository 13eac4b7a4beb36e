/*
 * Holds relative endpoint paths for the backend, each beginning with a slash and a shared /api/v1
 * prefix. They fall into groups for configuration, server lists in three ad variants, credit
 * grants, reports, sign-in and region check, and location requests. All three server-list variants
 * begin with /api/v1/server/list, so a prefix match on it covers all of them.
 */
package InHypoGeoInterNative;

/**
 * Paths of the app's backend API. RequestClient puts them after the base URL setting
 * (system property swift.api.base_url) when a request is made, so no host is named here.
 */
public final class ApiUrls {
  /**
   * The private constructor allows no instances, so the class only groups constants that Java
   * copies into the callers.
   */
  private ApiUrls() {
  }

  /** Cloud (remote) app configuration: CloudConfigResponse. */
  public static final String CLOUD_CONFIG_URL = "/api/v1/app/config";
  /** Server list (ServerResponse) when ads may be requested and the ad library flag is on. */
  public static final String SERVER_LIST_URL = "/api/v1/server/list";
  /** Server list when ads may be requested. */
  public static final String SERVER_LIST_AD_URL = "/api/v1/server/list/ad";
  /** Server list for users who get no ads. */
  public static final String SERVER_LIST_NO_AD_URL = "/api/v1/server/list/no_ad";
  /** Credit (free time) box grant. */
  public static final String CREDIT_BOX_URL = "/api/v1/credit/box";
  /** Credit grant after a reward video. */
  public static final String CREDIT_VIDEO_URL = "/api/v1/credit/video";
  /** Connection report. */
  public static final String CONNECT_REPORT_URL = "/api/v1/report/connect";
  /** Usage (traffic) report after a session. */
  public static final String USAGE_REPORT_URL = "/api/v1/report/usage";
  /** Guest sign-in: the backend makes an account and returns it (base.auth.bean.User). */
  public static final String USER_LOGIN_URL = "/api/v1/user/login";
  /** Region restriction check (answers a code: 0 whitelisted, 9 restricted). */
  public static final String REGION_CHECK_URL = "/api/v1/user/region_check";
  /** Request for a new server location. */
  public static final String NEW_LOCATION_URL = "/api/v1/location/want";
}
