/*
 * Adds a User-Agent built from two injected named strings joined by a colon to every request
 * before forwarding it. For example, type "A" and version "1.0" give "A:1.0".
 */
package works.temper.quatavan.core.network.interceptors

import javax.inject.Inject
import javax.inject.Named

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UserAgentInterceptor @Inject constructor(
    @Named("USER_AGENT_TYPE") private val userAgentType: String,
    @Named("APP_VERSION") private val appVersion: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request().newBuilder()
            .addHeader("User-Agent", "$userAgentType:$appVersion")
            .build()
        return chain.proceed(request)
    }
}
