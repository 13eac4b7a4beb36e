/*
 * Holds process-wide native switches and the time of the last native render failure;
 * isPrimaryNativeEnabled compares the time elapsed since that failure with AdHandler's
 * PRIMARY_RETRY_MS, so the primary source stays off until that window has passed.
 */
package com.telsavio.handler.handler;

/**
 * The rules of the native facades on top of AdHandler's: natives on or off, the fallback ("normal")
 * source on or off, and the primary ("bi") source standing aside after a unit failed to render.
 */
public class NativeAdHandler extends AdHandler {
    /** Whether native ads are shown at all. */
    public static boolean nativeEnabled = true;
    /** Whether the normal (fallback) source may be loaded. */
    public static boolean nativeFallbackEnabled = true;
    private static long primaryFailedAt;

    protected NativeAdHandler() {
    }

    public static boolean isPrimaryNativeEnabled() {
        // With a window of 60000 ms, a failure at time t makes this false until t + 60000.
        return System.currentTimeMillis() - primaryFailedAt >= PRIMARY_RETRY_MS;
    }

    /** A native of the unit could not be shown: the primary stands aside for a while. */
    public static void markNativeFailed(String adUnitId) {
        primaryFailedAt = System.currentTimeMillis();
    }
}
