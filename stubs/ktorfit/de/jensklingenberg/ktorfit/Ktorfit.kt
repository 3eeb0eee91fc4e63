// Stand-in for the Ktorfit 2.x API (de.jensklingenberg.ktorfit): the code calls 2.x names that the
// served 1.12.0 lacks (converter.TypeData.createTypeData(typeInfo)). A Ktorfit holds the base URL
// and the Ktor HttpClient that every call goes through.
package de.jensklingenberg.ktorfit

import io.ktor.client.HttpClient

class Ktorfit private constructor(
    @get:JvmName("baseUrl") val baseUrl: String,
    val httpClient: HttpClient,
) {
    fun getBaseUrl(): String = baseUrl

    class Builder {
        private var baseUrl = ""
        private var httpClient: HttpClient? = null

        /** The URL every request path is joined to; with checkUrl it must end in '/'. */
        @JvmOverloads
        fun baseUrl(url: String, checkUrl: Boolean = true): Builder = apply {
            if (checkUrl) {
                require(url.isNotEmpty()) { "Base URL required" }
                require(url.endsWith("/")) { "Base URL needs to end with /" }
            }
            baseUrl = url
        }

        fun httpClient(client: HttpClient): Builder = apply { httpClient = client }

        fun build(): Ktorfit = Ktorfit(baseUrl, httpClient ?: HttpClient())
    }
}

/** Builds a Ktorfit with the builder block (whose result is ignored). */
fun ktorfit(builder: Ktorfit.Builder.() -> Any?): Ktorfit = Ktorfit.Builder().also { it.builder() }.build()
