/*
 * Keeps the current VPN connection details in one static Bundle, guarded by the class lock. Each
 * update builds a fresh bundle and swaps it in, and getConnectInfo hands out a copy of it. The
 * longer update first runs the shorter one with an empty app version and id, then adds five server
 * fields to the new bundle.
 */
package com.telsavio.telsavio.helper;

import android.content.Context;
import android.os.Bundle;

/**
 * The VPN connection the ad reports are made under: whether the app is connected and, while it
 * is, the server's details (host, country, port, weight, city, ISP, protocol, ...).
 */
public final class VeeConnectStateInfoHelper {
    /** Whether the VPN is connected now. */
    public static boolean IS_Connect;
    /**
     * Starts empty, so a read before any update gets an empty bundle.
     */
    private static Bundle info = new Bundle();

    private VeeConnectStateInfoHelper() {
    }

    public static synchronized void updateConnectStateInfo(Context context, String host, String isoCode, String port,
                                                           String weight, String city, String isp, String ssType,
                                                           String mbIp, String selectServerType, String responseSource,
                                                           String asn, int appConnLimit, boolean firstConnect,
                                                           boolean connected) {
        // Must come first: this call replaces info, so any keys put before it would be lost.
        updateConnectStateInfo(host, isoCode, port, weight, city, isp, "", "", appConnLimit, firstConnect, connected);
        info.putString("ss_type", ssType);
        info.putString("mb_ip", mbIp);
        info.putString("select_server_type", selectServerType);
        info.putString("response_source", responseSource);
        info.putString("asn", asn);
    }

    public static synchronized void updateConnectStateInfo(String host, String isoCode, String port, String weight,
                                                           String city, String isp, String appVersion, String appId,
                                                           int appConnLimit, boolean firstConnect, boolean connected) {
        // Set on every update, including a disconnect, which still replaces the details.
        IS_Connect = connected;
        Bundle b = new Bundle();
        b.putString("host", host);
        b.putString("iso_code", isoCode);
        b.putString("port", port);
        b.putString("weight", weight);
        b.putString("city", city);
        b.putString("isp", isp);
        b.putString("app_version", appVersion);
        b.putString("app_id", appId);
        b.putInt("app_conn_limit", appConnLimit);
        b.putBoolean("first_connect", firstConnect);
        // Published only once it is fully built; the previous bundle is dropped, along with any
        // keys the longer overload added to it.
        info = b;
    }

    /** The details of the last update (a copy). */
    public static synchronized Bundle getConnectInfo() {
        return new Bundle(info);
    }
}
