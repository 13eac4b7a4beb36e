/*
 * Declares two optional OkHttp interceptor sources; either may return null.
 */
package FennoRex

import okhttp3.Interceptor

interface InterceptorProvider {
    fun secondaryInterceptor(): Interceptor?

    fun interceptor(): Interceptor?
}
