package VelreRia;

import com.telsavio.telsavio.cache.CacheKeyPrefixes;

public class AppState {
    public static String installId;
    public static String userId;
    public static int launchCount = 0;
    public static boolean firstOpenReported = false;

    public static final String PLATFORM = "android";
    /**
     * Built from the home key prefix with first_open_ts appended, fixed at class load.
     */
    public static final String FIRST_OPEN_TS_KEY = CacheKeyPrefixes.keyHomePrefix + "first_open_ts";
}
