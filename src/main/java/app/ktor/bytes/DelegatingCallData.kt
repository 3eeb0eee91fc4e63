/*
 * Adapts a jf.b_2 by forwarding a(), d(), j0(), attributes and coroutineContext to the stored
 * delegate. The two properties are read from the delegate on every access rather than captured.
 * The constructors differ only in the type of call they accept.
 */
package app.ktor.bytes

import Df.c_2
import io.ktor.http.e_2
import kotlin.coroutines.CoroutineContext
import nf.k_2
import nf.r_2

class DelegatingCallData : jf.b_2 {
    val delegate: jf.b_2

    constructor(call: ByteArrayHttpCall, delegate: jf.b_2) {
        this.delegate = delegate
    }

    constructor(call: hf.a_2, delegate: jf.b_2) {
        this.delegate = delegate
    }

    override fun a(): k_2 = delegate.a()

    override fun d(): e_2 = delegate.d()

    override val attributes: c_2
        get() = delegate.attributes

    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext

    override fun j0(): r_2 = delegate.j0()
}
