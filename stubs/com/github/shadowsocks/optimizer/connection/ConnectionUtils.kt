// Stand-in for the VPN core's server probe (com.github.shadowsocks.optimizer.connection.ConnectionUtils):
// times TCP connects to a profile's host and port.
package com.github.shadowsocks.optimizer.connection

import android.content.Context
import com.github.shadowsocks.database.Profile
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

object ConnectionUtils {
    private const val ATTEMPTS = 3
    private const val TIMEOUT_MS = 2000

    /** Fastest of three TCP connects in ms (at least 1); 0 when none succeeded. Blocking. */
    @JvmStatic
    fun getConnectionResultMultipleSync(context: Context, profile: Profile): Long {
        var best = 0L
        repeat(ATTEMPTS) {
            val start = System.nanoTime()
            try {
                Socket().use { it.connect(InetSocketAddress(profile.host, profile.remotePort), TIMEOUT_MS) }
                val ms = maxOf(1L, (System.nanoTime() - start) / 1_000_000)
                if (best == 0L || ms < best) best = ms
            } catch (e: IOException) {
            } catch (e: IllegalArgumentException) {
            }
        }
        return best
    }
}
