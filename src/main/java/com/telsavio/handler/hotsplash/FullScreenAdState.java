package com.telsavio.handler.hotsplash;

/**
 * What the hot splash needs to know of the other full-screen ads: whether one is on screen now
 * (no app-open ad then), the callback and ids of the last one shown while it is pending, and the
 * splash timeout from AdConfig.
 */
public final class FullScreenAdState {
    private static volatile boolean showing;
    private static volatile boolean pending;
    private static long splashTimeoutMillis = 3000L;
    private static LannoTo.IshMorphoSuperBroad_2 lastCallback;
    private static String lastUnitId;
    private static String lastNetwork;
    private static String lastAdId;
    private static String lastScene;

    private FullScreenAdState() {
    }

    public static void setShowing(boolean isShowing) {
        showing = isShowing;
    }

    public static boolean isShowing() {
        return showing;
    }

    public static synchronized void setLastShown(LannoTo.IshMorphoSuperBroad_2 callback, String unitId, String network, String adId, String scene) {
        lastCallback = callback;
        lastUnitId = unitId;
        lastNetwork = network;
        lastAdId = adId;
        lastScene = scene;
    }

    public static synchronized String getLastScene() {
        return lastScene;
    }

    public static synchronized String getLastUnitId() {
        return lastUnitId;
    }

    public static synchronized String getLastNetwork() {
        return lastNetwork;
    }

    public static synchronized String getLastAdId() {
        return lastAdId;
    }

    public static synchronized LannoTo.IshMorphoSuperBroad_2 getLastCallback() {
        return lastCallback;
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
