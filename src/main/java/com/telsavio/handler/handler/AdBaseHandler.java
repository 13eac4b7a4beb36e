/*
 * A single static check that forwards to AdSdk.canRequestAds; subclasses inherit it, and the
 * constructor is protected.
 */
package com.telsavio.handler.handler;

import com.telsavio.telsavio.AdSdk;

/**
 * Base of the app's banner helpers: banners are asked for only while the ad library may request
 * ads.
 */
public class AdBaseHandler {
    protected AdBaseHandler() {
    }

    public static boolean canRequestAds() {
        return AdSdk.canRequestAds();
    }
}
