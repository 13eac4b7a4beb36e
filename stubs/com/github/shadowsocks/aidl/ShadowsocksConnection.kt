// Stand-in for the VPN core's service connection (com.github.shadowsocks.aidl.ShadowsocksConnection):
// binds a screen to the core stand-in (Core), which reports state changes and traffic to its
// callback; traffic is polled every second while any connection has a bandwidth timeout above 0.
package com.github.shadowsocks.aidl

import android.content.Context
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService

class ShadowsocksConnection(private val listenForDeath: Boolean = false) {
    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
        fun trafficUpdated(stats: TrafficStats) {}
        fun onServiceConnected(service: IShadowsocksService) {}
    }

    internal var callback: Callback? = null
        private set
    private var connectionActive = false

    /** Traffic polling interval in ms; 0 stops the polling for this connection. */
    var bandwidthTimeout = 0L

    /** Binds to the core; the callback (may be null) then gets onServiceConnected and the states. */
    fun connect(context: Context, callback: Callback?) {
        if (connectionActive) return
        connectionActive = true
        this.callback = callback
        // Binds in-process and ignores context, while shadowsocks-android's connection binds its
        // service through Context.bindService.
        Core.bind(this)
    }

    fun disconnect(context: Context) {
        Core.unbind(this)
        connectionActive = false
        callback = null
    }
}
