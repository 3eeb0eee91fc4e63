/*
 * Tags every outgoing request with an advertising identifier and a fixed "android" device type,
 * then forwards the rebuilt request down the chain.
 */
package works.temper.quatavan.core.network.interceptors

import android.app.Application

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import works.temper.quatavan.core.util.AnalyticsHelper

class AnalyticsHeaderInterceptor @Inject constructor(
    private val application: Application,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so an existing header with the same name stays
        // alongside the new one.
        val request = chain.request().newBuilder()
            .addHeader("X-advertising-id", AnalyticsHelper.getAdvertisingId(application))
            .addHeader("X-device-type", "android")
            .build()
        return chain.proceed(request)
    }
}
