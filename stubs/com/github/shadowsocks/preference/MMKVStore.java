// Stand-in for the VPN core's key-value store (com.github.shadowsocks.preference.MMKVStore). The real
// one keeps its values in MMKV, which loads a native library; this one keeps them in the
// application's SharedPreferences ("core_mmkv_store"), profiles as JSON.
package com.github.shadowsocks.preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.google.gson.Gson;

public final class MMKVStore {

    public static final MMKVStore INSTANCE = new MMKVStore();

    private static final String KEY_VPN_STATE = "key_vpn_state";
    private static final String KEY_BEST_SERVER = "key_best_server";
    private static final String KEY_CURRENT_PROFILE = "key_current_profile";
    private static final String KEY_CONNECT_START_TIME = "key_connect_start_time";
    private static final String KEY_TX_TOTAL = "key_tx_total";
    private static final String KEY_RX_TOTAL = "key_rx_total";
    private static final String KEY_CONNECT_VIP = "key_connect_vip";
    private static final String KEY_SELECT_SERVER_TYPE = "key_select_server_type";

    private final Gson gson = new Gson();

    private MMKVStore() {
    }

    private SharedPreferences prefs() {
        return Core.INSTANCE.getApp().getSharedPreferences("core_mmkv_store", Context.MODE_PRIVATE);
    }

    /** The core's last state; Idle before any connect. */
    public BaseService.State getVpnState() {
        String name = prefs().getString(KEY_VPN_STATE, null);
        if (name != null) {
            try {
                return BaseService.State.valueOf(name);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return BaseService.State.Idle;
    }

    public void setVpnState(BaseService.State state) {
        prefs().edit().putString(KEY_VPN_STATE, state.name()).apply();
    }

    /** The server the app picked last (written by the app); null before any pick. */
    public Profile getBestServer() {
        return readProfile(KEY_BEST_SERVER);
    }

    public void setBestServer(@Nullable Profile profile) {
        writeProfile(KEY_BEST_SERVER, profile);
    }

    /** The profile the core was last given to connect; null before any connect. */
    public static Profile currentProfile() {
        return INSTANCE.readProfile(KEY_CURRENT_PROFILE);
    }

    public void setCurrentProfile(@Nullable Profile profile) {
        writeProfile(KEY_CURRENT_PROFILE, profile);
    }

    /** Wall-clock millis when the core reached Connected; 0 when reset. */
    public long getConnectStartTime() {
        return prefs().getLong(KEY_CONNECT_START_TIME, 0L);
    }

    public void setConnectStartTime(long time) {
        prefs().edit().putLong(KEY_CONNECT_START_TIME, time).apply();
    }

    /** Bytes sent through the core in the current or last session. */
    public long getTxTotal() {
        return prefs().getLong(KEY_TX_TOTAL, 0L);
    }

    public void setTxTotal(long bytes) {
        prefs().edit().putLong(KEY_TX_TOTAL, bytes).apply();
    }

    /** Bytes received through the core in the current or last session. */
    public long getRxTotal() {
        return prefs().getLong(KEY_RX_TOTAL, 0L);
    }

    public void setRxTotal(long bytes) {
        prefs().edit().putLong(KEY_RX_TOTAL, bytes).apply();
    }

    public boolean isConnectVip() {
        return prefs().getBoolean(KEY_CONNECT_VIP, false);
    }

    public void setConnectVip(boolean vip) {
        prefs().edit().putBoolean(KEY_CONNECT_VIP, vip).apply();
    }

    /** The kind of server selection the app made ("smart", "us_single" ...); empty when unset. */
    public String getSelectServerType() {
        return prefs().getString(KEY_SELECT_SERVER_TYPE, "");
    }

    public void setSelectServerType(String type) {
        prefs().edit().putString(KEY_SELECT_SERVER_TYPE, type).apply();
    }

    @Nullable
    private Profile readProfile(String key) {
        String json = prefs().getString(key, null);
        return json == null ? null : gson.fromJson(json, Profile.class);
    }

    private void writeProfile(String key, @Nullable Profile profile) {
        if (profile == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, gson.toJson(profile)).apply();
        }
    }
}
