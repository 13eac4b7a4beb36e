/*
 * Reports connection events for the current profile to analytics as ud_ss_conn_info events. Each
 * event is tagged with entrance, host, port, region, weight and measured latency. Shared mutable
 * state drives the payload: callers set entrance and weight beforehand, and setting
 * reconnectPending makes the next reportConnect log a reconnect instead of a connect.
 * reportConnect also records the start time that a later DURATION report measures against, so it
 * must run first; otherwise the duration is counted from epoch zero.
 */
package com.ellaria.guard.common.report

import android.os.Bundle

import com.github.shadowsocks.optimizer.ServerLatency
import com.github.shadowsocks.preference.MMKVStore
import com.bribeza.base.app.BaseApplication
import com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils

object ConnReporter {

    private var connectStartMillis = 0L
    var reconnectPending = false
    var weight = 0
    var entrance: String = ""

    object ConnAction {
        const val SWITCH = 11
        const val TIMEOUT = 12
        const val CONNECT = 10
        const val DURATION = 13
        const val RECONNECT = 14
    }

    object ConnEntrance {
        const val AUTO = "auto"
        const val USER = "user"
    }

    fun reportAction(action: Int) {
        val profile = MMKVStore.currentProfile()
        val params = Bundle().apply {
            putString("ss_conn_entrance", entrance)
            putString("ss_ip", profile.host)
            putInt("ss_port", profile.remotePort)
            putString("ss_region", profile.isoCode)
            putInt("ss_weight", weight)
            putLong("ss_conn_speed", ServerLatency.getLatency(profile.formattedAddress))
            if (action == ConnAction.DURATION) {
                // The duration is truncated to whole seconds, so a 95,400 ms session reports 95.
                val duration = ((System.currentTimeMillis() - connectStartMillis) / 1000).toInt()
                putInt("ss_conn_duration", duration)
            }
            putInt("ss_conn_action", action)
        }
        AnalyticsUtils.logEvent(BaseApplication.getAppContext(), "ud_ss_conn_info", params)
    }

    fun reportConnect() {
        connectStartMillis = System.currentTimeMillis()
        val profile = MMKVStore.currentProfile()
        val params = Bundle().apply {
            putString("ss_conn_entrance", entrance)
            putString("ss_ip", profile.host)
            putInt("ss_port", profile.remotePort)
            putString("ss_region", profile.isoCode)
            putInt("ss_weight", weight)
            putLong("ss_conn_speed", ServerLatency.getLatency(profile.formattedAddress))
            // The flag is cleared here, so one pending reconnect tags only a single event.
            if (reconnectPending) {
                putInt("ss_conn_action", ConnAction.RECONNECT)
                reconnectPending = false
            } else {
                putInt("ss_conn_action", ConnAction.CONNECT)
            }
        }
        AnalyticsUtils.logEvent(BaseApplication.getAppContext(), "ud_ss_conn_info", params)
    }

}
