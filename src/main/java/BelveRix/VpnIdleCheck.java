/*
 * Reports whether the VPN is idle: true only when the stored VPN state is anything other than
 * Connected while the device still has a working network connection.
 */
package BelveRix;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.blankj.utilcode.util.NetworkUtils;

public class VpnIdleCheck {
    /**
     * 空闲判定
     */
    public static boolean isVpnIdle() {

        BaseService.State state =
                MMKVStore.INSTANCE.getVpnState();

        boolean notConnected =
                state != BaseService.State.Connected;

        boolean networkOk =
                NetworkUtils.isConnected();

        return notConnected && networkOk;
    }
}
