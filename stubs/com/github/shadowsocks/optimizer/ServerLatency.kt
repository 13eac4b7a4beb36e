// Stand-in for the VPN core's latency lookup (com.github.shadowsocks.optimizer.ServerLatency): the
// latency ServerOptimizer measured for a server address (0: failed or not measured).
package com.github.shadowsocks.optimizer

object ServerLatency {
    @JvmStatic
    fun getLatency(address: String?): Long = ServerOptimizer.getServerScore(address)
}
