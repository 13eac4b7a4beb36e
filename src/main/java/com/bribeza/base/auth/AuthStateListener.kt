/*
 * Carries no data: a listener reads the current user from BaseAuthManager itself.
 */
package com.bribeza.base.auth

/** Told on the main thread whenever the current user changes or is (re)loaded. */
fun interface AuthStateListener {
    fun onAuthStateChanged()
}
