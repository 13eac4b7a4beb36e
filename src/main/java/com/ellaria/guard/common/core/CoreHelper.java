/*
 * Combines a ConnectivityManager check of the active network's transports with the tunnel state
 * stored in MMKVStore.
 */
package com.ellaria.guard.common.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.bribeza.base.app.BaseApplication;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;

/**
 * Questions about the device's VPN that the screens ask before testing servers.
 */
public class CoreHelper {

    /**
     * True when the active network runs through a VPN while this app's own tunnel is not up: some
     * other VPN app holds the device, so server tests would measure that VPN instead.
     */
    public static boolean otherVpnUsed() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service no VPN can be seen, so the answer is false.
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        // If there is no active network, or no capabilities for it, the next line returns false.
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        if (caps == null || !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return false;
        }
        BaseService.State state = MMKVStore.INSTANCE.getVpnState();
        // Only Connecting and Connected count as this app's tunnel. In any other state, the VPN
        // transport is taken to belong to another app.
        return state != BaseService.State.Connecting && state != BaseService.State.Connected;
    }
}
