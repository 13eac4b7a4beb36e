/*
 * Start-up reaches the payload-encryption switch through the nested Config object, whose
 * setEnabled is static for Java callers.
 */
package com.ellaria.guard

/**
 * Switch for the extra payload encryption of the app's API requests; the start-up turns it off,
 * so requests go out with the HTTP client's own signing only (nothing here encrypts them).
 */
object CryptoAction {

    object Config {
        @JvmStatic
        fun setEnabled(enabled: Boolean) {
        }
    }
}
