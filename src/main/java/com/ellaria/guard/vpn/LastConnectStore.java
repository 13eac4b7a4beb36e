/*
 * Persists one timestamp in KvStorage under LAST_CONNECT_KEY.
 */
package com.ellaria.guard.vpn;

import com.bribeza.cache.storage.KvStorage;

public class LastConnectStore {

    /**
     * 最近一次连接 VPN 的时间
     */
    public static final String LAST_CONNECT_KEY = "sp_key_core_last_connect_vpn_ts";

    /**
     * 获取最近一次连接 VPN 的时间
     **/
    public static long getLastConnectTs() {
        // Returns 0 both when nothing was stored and after clearLastConnectTs, which writes 0
        // instead of removing the key, so callers cannot tell these cases apart.
        return KvStorage.getLong(LAST_CONNECT_KEY, 0L);
    }


    /**
     * 最近一次连接 VPN 的时间
     */
    public static void setLastConnectTs(long ts) {
        KvStorage.putLong(LAST_CONNECT_KEY, ts);

    }

    /**
     * 清空最近一次连接 VPN 的时间
     */
    public static void clearLastConnectTs() {
        KvStorage.putLong(LAST_CONNECT_KEY, 0L);
    }
}
