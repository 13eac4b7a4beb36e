/*
 * Keeps two mutable process-wide settings: a channel string and an enabled flag.
 */
package com.bribeza.base.constant

class AppConfig {
    companion object {
        var channel = "gp"
        var isEnabled = false
    }
}
