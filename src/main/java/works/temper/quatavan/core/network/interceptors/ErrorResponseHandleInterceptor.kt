/*
 * Forwards each request and throws a ResponseExceptionHandler for any non-2xx response instead of
 * returning it. Before throwing, it logs a Crashlytics breadcrumb and writes the body to Timber.
 * Requests whose URL contains "magic-link" also have the request itself logged.
 */
package works.temper.quatavan.core.network.interceptors

import android.app.Application

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

import works.temper.quatavan.core.network.ResponseExceptionHandler

class ErrorResponseHandleInterceptor @Inject constructor(
    private val application: Application,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // This is a plain substring check on the whole URL string, so a match in the path or in
        // the query counts.
        val isMagicLink = chain.request().url.toString().contains("magic-link")
        if (isMagicLink) {
            FirebaseCrashlytics.getInstance().log("MagicLink request: ${chain.request()}")
        }
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            if (isMagicLink) {
                FirebaseCrashlytics.getInstance().log("MagicLink response: $response")
            } else {
                FirebaseCrashlytics.getInstance().log("ErrorResponseHandleInterceptor Url: ${response.request.url}")
            }
            // string() consumes the body, so it is read only once here, and that same text is
            // logged and passed to the exception.
            val body = response.body?.string()
            Timber.d("Request to ${chain.request().url} failed. Response Code: ${response.code}. Body: $body")
            throw ResponseExceptionHandler(response, body, application)
        }
        return response
    }
}
