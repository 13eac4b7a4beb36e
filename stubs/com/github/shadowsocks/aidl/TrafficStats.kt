// Stand-in for the VPN core's traffic figures (com.github.shadowsocks.aidl.TrafficStats): bytes that
// went through the core since the connect, and the rates over the last polling interval.
package com.github.shadowsocks.aidl

data class TrafficStats(
    /** Bytes per second sent over the last interval. */
    val txRate: Long = 0L,
    /** Bytes per second received over the last interval. */
    val rxRate: Long = 0L,
    val txTotal: Long = 0L,
    val rxTotal: Long = 0L,
)
