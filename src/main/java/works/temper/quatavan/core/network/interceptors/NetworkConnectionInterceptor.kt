/*
 * Fails fast with a ConnectionException before sending anything when the shared network state
 * reports offline. Otherwise it passes the request through untouched.
 */
package works.temper.quatavan.core.network.interceptors

import android.app.Application

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import works.temper.quatavan.core.network.NetworkStateObservable
import works.temper.quatavan.core.network.exceptions.ConnectionException

class NetworkConnectionInterceptor @Inject constructor(
    private val application: Application
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only an explicit false blocks the request; a null value, such as before any connectivity
        // update arrives, lets it proceed.
        if (NetworkStateObservable.isConnected.value == false) {
            throw ConnectionException(application, chain.request().url.toString())
        }
        return chain.proceed(request)
    }
}
