/*
 * Runs OkHttp calls through HostSelectionInterceptor, then through an interceptor that records the
 * request and answers 200 without any network access. baseUrl is read through a getter on a
 * mutable field. Changing it between calls therefore shows that the host is looked up on each
 * request.
 */
package works.temper.quatavan.core.interceptors

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import works.temper.quatavan.core.ServerEnvironmentProvider

/** GraphQL calls follow the selected server environment's host, read on every request. */
class HostSelectionInterceptorTest {
    private var baseUrl = "http://127.0.0.1/"
    private var seen: Request? = null

    private val client = OkHttpClient.Builder()
        .addInterceptor(HostSelectionInterceptor(object : ServerEnvironmentProvider {
            // This is a getter, not a stored value, so reassigning baseUrl below takes effect on
            // the next call.
            override val baseUrl get() = this@HostSelectionInterceptorTest.baseUrl
        }))
        .addInterceptor(Interceptor { chain ->
            seen = chain.request()
            // Returning a built response ends the chain here, so no connection is ever opened.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body("{}".toResponseBody()).build()
        })
        .build()

    private fun call(url: String) = client.newCall(Request.Builder().url(url).build()).execute().close()

    @Test
    fun swapsOnlyTheHost() {
        call("https://service.example:8443/graphql?x=1")
        assertEquals("https://127.0.0.1:8443/graphql?x=1", seen!!.url.toString())

        baseUrl = "https://staging.nl.service.example/"
        call("https://service.example:8443/graphql")
        assertEquals("staging.nl.service.example", seen!!.url.host)
    }
}
