/*
 * Holds the metadata of a cached HTTP response: request and response timestamps, whether a TLS
 * handshake took place, and the response headers. An entry is built either from a live okhttp
 * Response or by reading back the line-based text that writeTo produces. The reading constructor
 * and writeTo must therefore keep the same field order. Cache-Control and Content-Type are parsed
 * from the headers lazily on first access.
 */
package app.cache2

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource

internal class CacheEntry {
    /**
     * Initialization is unsynchronized, so the first access to these lazy values should come from
     * a single thread.
     */
    val cacheControl by lazy(LazyThreadSafetyMode.NONE) {
        CacheControl.parse(headers)
    }
    val contentType by lazy(LazyThreadSafetyMode.NONE) {
        headers["Content-Type"]?.toMediaTypeOrNull()
    }

    private val sentRequestMillis: Long

    private val receivedResponseMillis: Long

    private val isHttps: Boolean

    private val headers: Headers

    /**
     * Expects lines in writeTo order; a missing newline makes readUtf8LineStrict throw, and a
     * non-numeric line makes toLong or toInt throw.
     */
    constructor(source: BufferedSource) {
        sentRequestMillis = source.readUtf8LineStrict().toLong()
        receivedResponseMillis = source.readUtf8LineStrict().toLong()
        // Any positive flag counts as HTTPS, and writeTo only ever emits 1 or 0.
        isHttps = source.readUtf8LineStrict().toInt() > 0

        val responseHeaders = Headers.Builder()
        val responseHeadersLength = source.readUtf8LineStrict().toInt()
        for (i in 0 until responseHeadersLength) {
            val line = source.readUtf8LineStrict()
            // Each header line has the form "name:value"
            val index = line.indexOf(':')
            // A line without a colon fails with IllegalArgumentException rather than being
            // skipped.
            require(index != -1) { "Unexpected header: $line" }
            responseHeaders.addUnsafeNonAscii(line.substring(0, index).trim(), line.substring(index + 1))
        }
        headers = responseHeaders.build()
    }

    /** Writes the timestamps, the TLS flag and the headers to [sink], one value per line.  */
    fun writeTo(sink: BufferedSink) {
        sink.writeDecimalLong(sentRequestMillis).writeByte('\n'.code)
        sink.writeDecimalLong(receivedResponseMillis).writeByte('\n'.code)


        sink.writeDecimalLong((if (isHttps) 1 else 0).toLong()).writeByte('\n'.code)


        val headers = this.headers
        sink.writeDecimalLong(headers.size.toLong()).writeByte('\n'.code)
        for (i in 0 until headers.size) {
            sink.writeUtf8(headers.name(i)).writeUtf8(": ")
                .writeUtf8(headers.value(i)).writeByte('\n'.code)
        }
    }

    constructor(rawResponse: Response) {
        this.sentRequestMillis = rawResponse.sentRequestAtMillis
        this.receivedResponseMillis = rawResponse.receivedResponseAtMillis
        this.isHttps = rawResponse.handshake != null
        this.headers = rawResponse.headers
    }
}
