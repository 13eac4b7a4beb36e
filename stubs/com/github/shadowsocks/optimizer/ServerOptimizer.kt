// Stand-in for the VPN core's server optimizer (com.github.shadowsocks.optimizer.ServerOptimizer):
// keeps each server's measured latency in ms (0: failed or not measured) by formatted address,
// measures servers with ConnectionUtils and picks the fastest.
package com.github.shadowsocks.optimizer

import android.content.Context
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.optimizer.connection.ConnectionUtils
import java.util.concurrent.ConcurrentHashMap

object ServerOptimizer {
    private val scores = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun getServerScore(address: String?): Long = if (address == null) 0L else scores[address] ?: 0L

    @JvmStatic
    fun saveServerScore(address: String?, score: Long) {
        if (address != null) scores[address] = score
    }

    @JvmStatic
    fun clearServerScores() = scores.clear()

    /** Measures every profile (blocking) and keeps the results. */
    @JvmStatic
    fun testServers(context: Context, profiles: List<Profile>) {
        for (profile in profiles) {
            saveServerScore(profile.formattedAddress, ConnectionUtils.getConnectionResultMultipleSync(context, profile))
        }
    }

    /** The measured fastest profile; the first one when none answered; null for an empty list. */
    @JvmStatic
    fun getBestServer(profiles: List<Profile>?): Profile? {
        if (profiles.isNullOrEmpty()) return null
        return profiles.filter { getServerScore(it.formattedAddress) > 0 }
            .minByOrNull { getServerScore(it.formattedAddress) } ?: profiles[0]
    }
}
