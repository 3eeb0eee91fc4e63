/*
 * Lets each request run, then rewrites the response's Cache-Control to a one-minute max age,
 * replacing whatever caching directive the server sent.
 */
package works.temper.quatavan.core.network.interceptors

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Create and apply the cache configuration
        val cacheDuration = CacheControl.Builder()
            .maxAge(1, TimeUnit.MINUTES)
            .build()

        // header replaces every existing Cache-Control value, and the built CacheControl renders
        // as "max-age=60".
        val modifiedResponse = response.newBuilder()
            .header("Cache-Control", cacheDuration.toString())
            .build()

        return modifiedResponse
    }
}
