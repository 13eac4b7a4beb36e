// Stand-in for the VPN core's speed lookup (com.github.shadowsocks.optimizer.SpeedOptimizer): the
// latency ServerOptimizer measured for a server address, reported as the connection speed.
package com.github.shadowsocks.optimizer

object SpeedOptimizer {
    @JvmStatic
    fun measure(address: String?): Long = ServerOptimizer.getServerScore(address)
}
