/*
 * Represents a call whose response body is a ByteArray held in memory. The init block routes
 * request data through DelegatingCallData and response data through ByteArrayResponseData, and c()
 * reports true.
 */
package app.ktor.bytes

import io.ktor.utils.io.f_2

class ByteArrayHttpCall(client: io.ktor.client.a_2,
                        requestData: jf.b_2,
                        responseData: kf.b_2,
                        val body: ByteArray) : io.ktor.client.call.a_2(client) {

    val isReplayable: Boolean

    init {
        e = DelegatingCallData(this, requestData)
        f = ByteArrayResponseData(this, body, responseData)
        isReplayable = true
    }

    override fun c(): Boolean {
        return isReplayable
    }

    /**
     * Calls f_2.b on the held body each time rather than reusing the channel in the response data.
     */
    override fun g(): Any {
        return f_2.b(body)
    }
}
