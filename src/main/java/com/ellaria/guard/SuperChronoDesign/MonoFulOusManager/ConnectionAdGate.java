/*
 * Decides whether an ad may be shown, based on the connection state held in MMKVStore.
 */
package com.ellaria.guard.SuperChronoDesign.MonoFulOusManager;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.PreSocioMultiServer;

public class ConnectionAdGate {

    /**
     * Returns false whenever the state equals BaseService.State.Connected; in every other state it
     * returns whatever PreSocioMultiServer.MonoFulOusManager() reports.
     */
    public static boolean canShowAd() {
        boolean ans;
        if (MMKVStore.TeraTransZooAD.MicroAbleTeraPoup() == BaseService.State.Connected) {
            ans = false;
        } else {
            ans = PreSocioMultiServer.MonoFulOusManager();
        }
        return ans;

    }
}
