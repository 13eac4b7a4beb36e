package BelveRix;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.PreSocioMultiServer_2;

public class VpnIdleCheck {
    /**
     * 空闲判定
     */
    public static boolean isVpnIdle() {

        BaseService.State state =
                MMKVStore.TeraTransZooAD.MicroAbleTeraPoup();

        boolean notConnected =
                state != BaseService.State.Connected;

        boolean networkOk =
                PreSocioMultiServer_2.MonoFulOusManager();

        return notConnected && networkOk;
    }
}
