/*
 * Keeps one user per instance: currentUser loads it lazily from KvStorage, updateAndSaveUser
 * replaces it in memory and in storage, and both updateAndSaveUser and initUserInfo end by calling
 * every listener. The companion hands out one shared instance. An instance set later by
 * setAuthProvider replaces it but does not take over the earlier instance's user or listeners.
 */
package com.bribeza.base.auth

import InHypoGeoInterNative.ApiUrls
import com.bribeza.base.auth.bean.User
import com.bribeza.cache.storage.KvStorage
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.RequestClient
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the current user: kept in the cache, signed in as a guest at the backend when there is
 * none. The app installs its subclass with setAuthProvider; listeners hear every change.
 */
open class BaseAuthManager {
    /**
     * addIfAbsent drops a listener that is already registered. The copy-on-write list lets
     * notifyListeners iterate while another thread adds a listener.
     */
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()
    @Volatile
    private var user: User? = null
    @Volatile
    private var loaded = false
    @Volatile
    private var signingIn = false

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.addIfAbsent(listener)
    }

    fun currentUser(): User? {
        // The cache is read only once: after that, even a null result is kept, and the cache is
        // not read again.
        if (!loaded) {
            user = KvStorage.getObject(KEY_USER, null, User::class.java)
            loaded = true
        }
        return user
    }

    /** Saves (or, with null, clears) the user and tells the listeners. */
    fun updateAndSaveUser(newUser: User?) {
        user = newUser
        loaded = true
        if (newUser == null) {
            KvStorage.remove(KEY_USER)
        } else {
            KvStorage.putObject(KEY_USER, newUser, true)
        }
        notifyListeners()
    }

    /**
     * With a stored user the listeners are told at once; otherwise a guest sign-in is sent, and
     * the listeners are told when it ends (the user stays null if it failed).
     */
    fun initUserInfo() {
        if (currentUser() != null) {
            notifyListeners()
            return
        }
        // A second call while the guest sign-in is pending returns at once. Its caller's listeners
        // hear the outcome when the first request ends.
        if (signingIn) {
            return
        }
        signingIn = true
        RequestClient.getInstance().post(ApiUrls.USER_LOGIN_URL, BaseRequest(), User::class.java) { task ->
            signingIn = false
            val result = task.result
            // A reply without a uid counts as a failure, so nothing is saved and listeners see
            // currentUser still null.
            if (task.isSuccessful && result?.uid != null) {
                updateAndSaveUser(result)
            } else {
                notifyListeners()
            }
        }
    }

    /** Called with the server's error code for the account; the app's subclass reacts to it. */
    open fun updateUserInfo(status: Int) {
        // Clearing first makes currentUser null, so initUserInfo requests a new guest account
        // instead of only re-announcing the old user.
        updateAndSaveUser(null)
        initUserInfo()
    }

    private fun notifyListeners() {
        for (l in listeners) {
            l.onAuthStateChanged()
        }
    }

    companion object {
        private const val KEY_USER = "sp_key_auth_user"
        @Volatile
        private var provider: BaseAuthManager? = null

        @JvmStatic
        fun setAuthProvider(manager: BaseAuthManager) {
            provider = manager
        }

        @JvmStatic
        fun getInstance(): BaseAuthManager {
            return provider ?: synchronized(this) {
                provider ?: BaseAuthManager().also { provider = it }
            }
        }

        @JvmStatic
        fun getCurrentUser(): User? = getInstance().currentUser()
    }
}
