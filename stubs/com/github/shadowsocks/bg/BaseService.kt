// Stand-in for the VPN core's service states (com.github.shadowsocks.bg.BaseService.State): the
// states the core's state machine (Core) goes through.
package com.github.shadowsocks.bg

object BaseService {
    /** Ordinals are what IShadowsocksService.getState() returns. */
    enum class State(val canStop: Boolean = false) {
        Idle,
        Connecting(true),
        Connected(true),
        Stopping,
        Stopped,
    }
}
