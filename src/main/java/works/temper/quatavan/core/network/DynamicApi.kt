/*
 * Sends ad hoc JSON HTTP requests through one shared OkHttp client and parses each reply into a
 * given class. init must run first: it builds the shared client from the caller's client and adds
 * host selection driven by the server environment. makeApiCall then builds the URL with its query
 * parameters, attaches the headers and an optional body, and hands the call to await, which
 * suspends until the parsed result or an error arrives.
 */
package works.temper.quatavan.core.network

import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.interceptors.HostSelectionInterceptor

object DynamicApi {

    /**
     * Unset until init runs, so calling makeApiCall earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var httpClient: OkHttpClient

    fun init(
        httpClient: OkHttpClient,
        serverEnvironment: ServerEnvironmentProvider
    ) {
        val clientBuilder = httpClient.newBuilder()
        clientBuilder.addInterceptor(HostSelectionInterceptor(serverEnvironment))

        DynamicApi.httpClient = clientBuilder.build()
    }

    suspend fun <T> makeApiCall(
        headers: HashMap<String, String> = hashMapOf(),
        url: String, params: HashMap<String, String>? = null,
        method: String = ApiMethodType.GET.toString(),
        data: Any? = null, model: Class<T>
    ): T {
        val mediaType = "application/json".toMediaType()

        val request = Request.Builder()
            .url(buildUrl(url, params))
            .setRequestHeaders(headers)

        // The body is data.toString(), so callers pass ready JSON text. OkHttp rejects a body on
        // GET and requires one on POST, PUT and PATCH.
        if (data != null) {
            val requestBody = data.toString().toRequestBody(mediaType)
            request.method(method.uppercase(Locale.ROOT), requestBody)
        } else request.method(method.uppercase(Locale.ROOT), null)

        return httpClient.newCall(request.build()).await(model)
    }

    private fun Request.Builder.setRequestHeaders(headers: HashMap<String, String>): Request.Builder {
        headers.forEach {
            addHeader(it.key, it.value)
        }
        return this
    }

    private fun buildUrl(url: String, params: HashMap<String, String>?): HttpUrl {
        // An unparsable url makes toHttpUrlOrNull return null, and the !! then throws.
        val httpUrlBuilder = url.toHttpUrlOrNull()!!.newBuilder()

        params?.forEach {
            httpUrlBuilder.addQueryParameter(it.key, it.value)
        }

        return httpUrlBuilder.build()
    }

}
