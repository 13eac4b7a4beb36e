// Stand-in for the VPN core's keep-alive service starter
// (com.github.shadowsocks.bg.service.manager.KeepAliveManager). The real one starts a foreground
// service that keeps the process alive on a device; here the process lives as long as the host, so
// it only creates the notification channel that the core's foreground notification uses.
package com.github.shadowsocks.bg.service.manager

import android.content.Context
import com.github.shadowsocks.bg.VpnNotification

object KeepAliveManager {
    fun startKeepAliveService(context: Context) {
        VpnNotification.createChannel(context.applicationContext)
    }
}
