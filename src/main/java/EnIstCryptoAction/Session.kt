/*
 * Gathers what a streaming request needs at call time and reads the current settings on every call
 * instead of caching them.
 */
package EnIstCryptoAction

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.networklibrary.http.librequest.RequestClient

/** What the stream client reads per request: the API base URL setting, the user's token, the app. */
object Session {
    class Config(val baseUrl: String, val token: String)

    /** Read at each call: base URL from swift.api.base_url, token of the signed-in user (or ""). */
    @JvmStatic
    fun config(): Config {
        /**
         * A failure while reading the signed-in user, or having no user at all, gives an empty
         * token instead of an exception.
         */
        val token = runCatching { BaseAuthManager.getCurrentUser()?.token }.getOrNull() ?: ""
        return Config(RequestClient.baseUrl() ?: "", token)
    }

    /** The context whose connectivity decides whether a request may go out. */
    @JvmStatic
    fun networkState(): Context = Utils.getApp()
}
