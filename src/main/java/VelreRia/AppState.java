package VelreRia;

import com.telsavio.telsavio.cache.MonoFulOusManager_2;

public class AppState {
    public static String installId;
    public static String userId;
    public static int launchCount = 0;
    public static boolean firstOpenReported = false;

    public static final String PLATFORM = "android";
    /**
     * Built from BiFemtoTionServer with first_open_ts appended, fixed at class load.
     */
    public static final String FIRST_OPEN_TS_KEY = MonoFulOusManager_2.BiFemtoTionServer + "first_open_ts";
}
