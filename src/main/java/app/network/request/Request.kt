/*
 * Pairs a block with its RequestContext and renders both for debugging, e.g. hash 255 with tag
 * sync gives Request@ff[sync](...).
 */
package app.network.request

import coroutine.RequestContext
import coroutine.RequestInfo

class Request(
    val block: () -> Any?,
    val continuation: RequestContext
) {

    override fun toString(): String {
        val jobName = continuation.context[RequestInfo]?.debugTag
        return "Request@${hashCode().toString(16)}${jobName?.let {
            "[$it]("
        } ?: "("}currentBounds()=${block()}, continuation=$continuation)"
    }
}
