/*
 * Sends connection analytics events named ud_ss_conn_info, each built from the current profile,
 * the entrance and weight fields, and a measured speed for the profile address. reportStart must
 * run before report(STOP), because it records the start time used for the duration. While
 * reconnecting is true, the next reportStart sends SWITCH instead of START and sets it back to
 * false.
 */
package ZensaVik

import android.os.Bundle

import com.github.shadowsocks.optimizer.SpeedOptimizer
import com.github.shadowsocks.preference.MMKVStore
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.report.Reporter

object ConnectionReporter {

    /**
     * Numeric codes sent as the ss_conn_action value.
     */
    object ConnAction {
        const val START = 10
        const val SUCCESS = 11
        const val FAILED = 12
        const val STOP = 13
        const val SWITCH = 14
    }

    object ChannelMode {
        const val AUTO = "auto"
        const val USER = "user"
    }

    /**
     * Set only by reportStart; report(STOP) measures the elapsed time from it.
     */
    private var connectTime = 0L
    var entrance = ""
    var weight = 0

    var reconnecting = false

    /**
     * Calling this with START leaves connectTime unchanged; only reportStart records the start
     * time.
     */
    fun report(action: Int) {
        val profile = MMKVStore.currentProfile()
        val bundle = Bundle().apply {
            putString("ss_conn_entrance", entrance)
            putString("ss_ip", profile.host)
            putInt("ss_port", profile.remotePort)
            putString("ss_region", profile.isoCode)
            putInt("ss_weight", weight)
            putLong("ss_conn_speed", SpeedOptimizer.measure(profile.formattedAddress))
            if (action == ConnAction.STOP) {
                // Whole seconds since reportStart, truncated: for example, 95,400 ms elapsed gives
                // 95.
                putInt("ss_conn_duration", ((System.currentTimeMillis() - connectTime) / 1000).toInt())
            }
            putInt("ss_conn_action", action)
        }
        Reporter.send(BaseApplication.getAppContext(), "ud_ss_conn_info", bundle)
    }

    fun reportStart() {
        connectTime = System.currentTimeMillis()
        val profile = MMKVStore.currentProfile()
        val bundle = Bundle().apply {
            putString("ss_conn_entrance", entrance)
            putString("ss_ip", profile.host)
            putInt("ss_port", profile.remotePort)
            putString("ss_region", profile.isoCode)
            putInt("ss_weight", weight)
            putLong("ss_conn_speed", SpeedOptimizer.measure(profile.formattedAddress))
            if (reconnecting) {
                reconnecting = false
                putInt("ss_conn_action", ConnAction.SWITCH)
            } else {
                putInt("ss_conn_action", ConnAction.START)
            }
        }
        Reporter.send(BaseApplication.getAppContext(), "ud_ss_conn_info", bundle)
    }
}
