// Stand-in for the VPN core's intent actions (com.github.shadowsocks.utils.Action), built from the
// package name given to Core.init.
package com.github.shadowsocks.utils

import com.github.shadowsocks.Core

object Action {
    /**
     * Action of the add-time button of the core's VPN notification: the intent opens the activity
     * given to Core.init.
     */
    val addTime: String get() = "${Core.packageName}.action.ADD_TIME"

    /** Opens the activity given to Core.init (it declares this action in its intent filter). */
    val main: String get() = "${Core.packageName}.action.MAIN"
}
