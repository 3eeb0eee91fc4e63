/*
 * Points every outgoing OkHttp request at the host taken from the server environment, keeping the
 * request's own scheme, port, path and query.
 */
package works.temper.quatavan.core.interceptors

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import works.temper.quatavan.core.ServerEnvironmentProvider

class HostSelectionInterceptor constructor(
    val serverEnvironment: ServerEnvironmentProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The base URL is read again on each request, so a changed environment applies to the very
        // next call.
        val host = serverEnvironment.baseUrl.toHttpUrl().toUrl().toURI().host
        val newUrl = request.url.newBuilder()
                .host(host)
                .build()
        return chain.proceed(
            request.newBuilder()
                .url(newUrl)
                .build()
        )
    }

}
