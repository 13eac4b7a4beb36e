/*
 * Persists one long timestamp under a single KvStorage key; a read returns 0 when nothing is
 * stored, and clearing writes 0 instead of removing the key.
 */
package com.ellaria.guard.vpn;

import com.bribeza.cache.storage.KvStorage;

public class ConnectTimeStore {

    public static final String KEY_LAST_CONNECT_TS = "sp_key_core_last_connect_vpn_ts";

    public static long getLastConnectTime() {
        return KvStorage.getLong(KEY_LAST_CONNECT_TS, 0);
    }

    public static void setLastConnectTime(long ts) {
        KvStorage.putLong(KEY_LAST_CONNECT_TS, ts);
    }

    public static void clearLastConnectTime() {
        KvStorage.putLong(KEY_LAST_CONNECT_TS, 0);
    }
}
