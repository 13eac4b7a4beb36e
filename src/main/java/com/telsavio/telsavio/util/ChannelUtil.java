/*
 * Returns the build flavor as the channel; the context argument plays no part in the result.
 */
package com.telsavio.telsavio.util;

import android.content.Context;

/**
 * The distribution channel that picks the per-channel ad config; this build is the "gp" flavor.
 */
public final class ChannelUtil {
    private ChannelUtil() {
    }

    public static String getChannel(Context context) {
        return com.telsavio.handler.BuildInfo.FLAVOR;
    }
}
