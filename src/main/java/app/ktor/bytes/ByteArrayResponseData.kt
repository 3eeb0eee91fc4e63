/*
 * Supplies kf.b_2 response data as fixed values that its getters return unchanged. One constructor
 * copies every accessor of another kf.b_2 but replaces the body with f_2.b over a byte array. The
 * other constructor reads the fields of a jf.e_2.
 */
package app.ktor.bytes

import io.ktor.utils.io.d_2
import io.ktor.utils.io.e_2
import io.ktor.utils.io.f_2
import kotlin.coroutines.CoroutineContext
import nf.k_2
import nf.s_2
import nf.t_2

class ByteArrayResponseData : kf.b_2 {
    val call: io.ktor.client.call.a_2
    val headers: t_2
    val status: s_2
    val version: Gf.b_2
    val requestTime: Gf.b_2
    val responseTime: k_2
    override val coroutineContext: CoroutineContext
    val channel: e_2

    constructor(call: ByteArrayHttpCall, bs: ByteArray, source: kf.b_2) : super() {
        val job = kotlinx.coroutines.e_2.a()
        this.call = call
        headers = source.g()
        status = source.h()
        version = source.e()
        requestTime = source.f()
        responseTime = source.a()
        // Uses the source's context plus the value from kotlinx.coroutines.e_2.a().
        // CoroutineContext.plus lets the right-hand element replace any element with the same key
        // in the source's context.
        coroutineContext = source.coroutineContext + job
        channel = f_2.b(bs)
    }

    constructor(call: io.ktor.client.call.a_2, data: jf.e_2) : super() {
        this.call = call
        coroutineContext = data.f
        headers = data.a
        status = data.d
        version = data.b
        requestTime = data.g
        // Falls back to the shared empty channel when the body is not a channel
        channel = data.e as? e_2 ?: d_2.b.value as e_2
        responseTime = data.c
    }

    override fun a(): k_2 = responseTime

    override fun b(): io.ktor.client.call.a_2 = call

    override fun c(): e_2 = channel

    override fun e(): Gf.b_2 = version

    override fun f(): Gf.b_2 = requestTime

    override fun g(): t_2 = headers

    override fun h(): s_2 = status
}
