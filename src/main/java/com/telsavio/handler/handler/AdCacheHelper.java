/*
 * Tracks how many full-screen ads were shown against a cap of 50 and counts fast clicks per
 * placement to decide when clicks are blocked. All counters and timestamps live in CacheManager;
 * per-placement keys are a base key plus "_" and the placement id. Whether an ad is cached is
 * delegated to FullScreenAdState: cacheAd marks it pending and stores its show details, and
 * clearCache reverses both. recordFastClick builds the count that shouldBlockClick reads, which
 * only acts after setEnabled(true).
 */
package com.telsavio.handler.handler;

import com.telsavio.handler.hotsplash.FullScreenAdState;
import com.telsavio.telsavio.cache.CacheManager;
import com.telsavio.telsavio.util.DateJudgeUtil;

public class AdCacheHelper {
    /**
     * Only shouldBlockClick reads this flag; it defaults to false, so no click is blocked until
     * setEnabled(true) is called.
     */
    public static boolean enabled;

    public static final int MAX_SHOW_COUNT = 50;

    private static final String SHOW_COUNT_KEY = "sp_key_common_ad_cache_show_count";

    private static final String LAST_SHOW_TIME_KEY = "sp_key_common_ad_cache_last_show_time";

    public static boolean showLimitEnabled = true;

    public static final String FAST_CLICK_COUNT_KEY = "sp_key_common_ad_cache_fast_click_count";

    public static final String FAST_CLICK_TS_KEY = "sp_key_common_ad_cache_fast_click_ts";

    public static boolean fastClickEnabled = true;

    public static final String LAST_CLICK_TS_KEY = "sp_key_common_ad_cache_last_click_ts";

    public static final String CLICK_COUNT_KEY = "sp_key_common_ad_cache_click_count";

    public static final String FAST_CLICK_TIME_KEY = FAST_CLICK_TS_KEY;

    public static final long ONE_DAY_MS = 24 * 60 * 60 * 1000L;
    public static final long LOAD_TIMEOUT_MS = 5 * 1000L;
    public static final long FIRST_DELAY_MS = 4 * 1000L;
    public static final long SECOND_DELAY_MS = 3 * 1000L;

    /**
     * For example, placement "p1" with FAST_CLICK_COUNT_KEY gives
     * "sp_key_common_ad_cache_fast_click_count_p1".
     */
    private static String buildKey(String placementId, String base) {
        return base + "_" + placementId;
    }

    // Show count is reset once the last recorded show is no longer within the current period.
    public static int getShowCount() {
        // With no recorded show the default is 0L; the reset below happens as a side effect of
        // reading.
        long lastShowTime = CacheManager.getLong(LAST_SHOW_TIME_KEY, 0L);
        if (!DateJudgeUtil.isToday(lastShowTime)) {
            CacheManager.put(SHOW_COUNT_KEY, 0);
        }
        return CacheManager.getInt(SHOW_COUNT_KEY, 0);
    }

    public static boolean isUnderShowLimit() {
        // Counts 0 through 49 allow a show; at 50 this stays false until getShowCount resets the
        // count.
        return getShowCount() < MAX_SHOW_COUNT;
    }

    public static void recordShow() {
        // Reading through getShowCount resets a stale count before incrementing; saving the time
        // afterwards keeps the next read from resetting it again.
        int count = getShowCount();
        CacheManager.put(SHOW_COUNT_KEY, count + 1);
        CacheManager.put(LAST_SHOW_TIME_KEY, System.currentTimeMillis());
    }

    public static boolean hasCachedAd() {
        return FullScreenAdState.hasPending();
    }

    public static void cacheAd(LannoTo.AdShowListener callback, String placementId, String type, String cacheKey, String thirdComment) {
        FullScreenAdState.setPending(true);
        FullScreenAdState.setLastShown(callback, placementId, type, cacheKey, thirdComment);
    }

    public static void setEnabled(boolean enabled1) {
        enabled = enabled1;
    }

    public static boolean isAdCached() {
        if (!hasCachedAd()) return false;
        return true;
    }

    public static void clearCache() {
        FullScreenAdState.setPending(false);
        FullScreenAdState.clear();
    }

    // Blocks clicks once at least ten fast clicks were counted for the placement; a stale click timestamp resets the counter.
    public static boolean shouldBlockClick(String placementId) {
        if (!enabled) return false;
        String clickKey = buildKey(placementId, FAST_CLICK_COUNT_KEY);
        long lastClickTs = CacheManager.getLong(buildKey(placementId, FAST_CLICK_TS_KEY), 0L);
        // A missing timestamp (0) is treated like a current one, so the stored count is checked
        // without a reset.
        if (lastClickTs == 0L || DateJudgeUtil.isToday(lastClickTs)) {
            int count = CacheManager.getInt(clickKey, 0);
            if (count >= 10) return true;
        } else {
            // The counter is zeroed and its timestamp restarted at now, so this call returns
            // false.
            CacheManager.put(clickKey, 0);
            CacheManager.put(buildKey(placementId, FAST_CLICK_TS_KEY), System.currentTimeMillis());
        }
        return false;
    }

    // Clicks within one second of the placement's window start are counted as fast clicks.
    public static void recordFastClick(String placementId) {
        long now = System.currentTimeMillis();
        // This writes the shared key without a placement suffix; the per-placement timestamp read
        // below is the one compared.
        CacheManager.put(FAST_CLICK_TS_KEY, now);
        String clickKey = buildKey(placementId, FAST_CLICK_COUNT_KEY);
        int count = CacheManager.getInt(clickKey, 0);
        long lastTs = CacheManager.getLong(buildKey(placementId, FAST_CLICK_TS_KEY), 0L);
        // A first click starts the window at now, so the gap is 0 and it counts as fast.
        if (lastTs == 0L) {
            lastTs = now;
            CacheManager.put(buildKey(placementId, FAST_CLICK_TS_KEY), now);
        }
        // Example: window start 10,000 and a click at 11,500 give a gap of 1,500, so the window
        // restarts at 11,500 and the count is zeroed only if below 5. A click at 10,800 adds one,
        // and ten such clicks make shouldBlockClick return true.
        if (now - lastTs > 1000) {
            if (count < 5) {
                CacheManager.put(clickKey, 0);
            }
            CacheManager.put(buildKey(placementId, FAST_CLICK_TS_KEY), now);
        } else {
            count++;
            CacheManager.put(clickKey, count);
        }
    }
}
