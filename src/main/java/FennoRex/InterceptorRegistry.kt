/*
 * Keeps two lists of interceptor providers and adds their interceptors to an OkHttp client
 * builder. Callers register or clear providers first; applyTo then adds each app provider's
 * interceptor() as an application interceptor and each network provider's secondaryInterceptor()
 * as a network interceptor, in registration order, skipping nulls. Only applyTo and clearAll are
 * synchronized; the other methods touch the lists without a lock.
 */
package FennoRex

import kotlin.jvm.Synchronized
import okhttp3.OkHttpClient

object InterceptorRegistry {
    private val appProviders: MutableList<InterceptorProvider> = mutableListOf()
    private val networkProviders: MutableList<InterceptorProvider> = mutableListOf()

    @JvmStatic
    @Synchronized
    fun applyTo(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        appProviders.forEach {
            val interceptor = it.interceptor()
            if (interceptor != null) {
                builder.addInterceptor(interceptor)
            }
        }
        networkProviders.forEach {
            val interceptor = it.secondaryInterceptor()
            if (interceptor != null) {
                builder.addNetworkInterceptor(interceptor)
            }
        }
        return builder
    }

    @JvmStatic
    @Synchronized
    fun clearAll() {
        clearAppProviders()
        clearNetworkProviders()
    }

    fun clearAppProviders() {
        appProviders.clear()
    }

    /**
     * Changes the caller's list: with [A] registered, an incoming [A, A, B] is cut to [A, B],
     * which is then appended.
     */
    fun addAppProviders(interceptors: MutableList<InterceptorProvider>) {
        if (interceptors.isEmpty().not()) {
            // For each registered provider, drop one equal entry from the incoming list
            for (provider in appProviders) {
                for (candidate in interceptors) {
                    if (provider == candidate) {
                        interceptors.remove(candidate)
                        // Stopping right after remove keeps the loop from stepping through the
                        // list it just modified.
                        break
                    }
                }
            }
            if (interceptors.isEmpty().not()) {
                appProviders.addAll(interceptors)
            }
        }
    }

    fun addNetworkProvider(interceptor: InterceptorProvider) {
        networkProviders.add(interceptor)
    }

    fun clearNetworkProviders() {
        networkProviders.clear()
    }

    fun addAppProvider(interceptor: InterceptorProvider) {
        appProviders.add(interceptor)
    }
}
