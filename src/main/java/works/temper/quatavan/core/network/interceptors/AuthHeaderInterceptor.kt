/*
 * Rebuilds each request with a bearer token taken from the stored authentication preferences, when
 * one exists, adds a fixed Allow-Auth header, and forwards the result.
 */
package works.temper.quatavan.core.network.interceptors

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository

class AuthHeaderInterceptor @Inject constructor(
    private val authenticationPreferencesRepository: AuthenticationPreferencesRepository,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // runBlocking holds the current OkHttp thread until the lookup inside it completes,
        // because intercept must return a Response synchronously.
        runBlocking {
            // A null token adds no Authorization header, so the request still goes out but without
            // credentials.
            authenticationPreferencesRepository.getAuthToken()?.let {
                request.addHeader("Authorization", "Bearer $it")
            }
        }
        request.addHeader(
            "Allow-Auth",
            "ALLOW_AUTH_KEY_PLACEHOLDER"
        )
        return chain.proceed(request.build())
    }
}
