/*
 * isGuest is a constant true; no state or input changes it.
 */
package com.bribeza.base.auth

/** How the app signs in: as a guest account made by the backend, without credentials. */
object AuthConfig {
    @JvmStatic
    fun isGuest(): Boolean = true
}
