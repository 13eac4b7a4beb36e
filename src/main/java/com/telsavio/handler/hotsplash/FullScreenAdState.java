/*
 * Static flags shared by the ad code and the hot splash: a volatile showing flag that
 * HotSplashHelper checks before opening the splash page, a volatile pending flag, and the splash
 * timeout that HotSplashPageActivity adds to its start time to set its deadline.
 */
package com.telsavio.handler.hotsplash;

/**
 * What the hot splash needs to know of the other full-screen ads: whether one is on screen now
 * (no app-open ad then), whether one is pending, and the splash timeout from AdConfig.
 */
public final class FullScreenAdState {
    /**
     * Volatile, so a write on one thread is seen by the main thread's next check without locking.
     */
    private static volatile boolean showing;
    private static volatile boolean pending;
    /**
     * The default is 3000 ms until setSplashTimeout replaces it. No bounds are checked, so with
     * zero or a negative value the splash page closes on its first tick unless an ad is already
     * ready.
     */
    private static long splashTimeoutMillis = 3000L;

    private FullScreenAdState() {
    }

    public static void setShowing(boolean isShowing) {
        showing = isShowing;
    }

    public static boolean isShowing() {
        return showing;
    }

    /** The last full-screen ad shown (callback and ids); nothing here reads them. */
    public static synchronized void setLastShown(LannoTo.AdShowListener callback, String unitId, String network, String adId, String scene) {
    }

    public static void setPending(boolean isPending) {
        pending = isPending;
    }

    public static boolean hasPending() {
        return pending;
    }

    public static synchronized void clear() {
        setLastShown(null, null, null, null, null);
    }

    public static void setSplashTimeout(long timeoutMillis) {
        splashTimeoutMillis = timeoutMillis;
    }

    public static long getSplashTimeout() {
        return splashTimeoutMillis;
    }
}
