/*
 * Wraps a given coroutine context as a CoroutineScope that can be closed.
 */
package app.coroutine.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CoroutineScopeHolder : AutoCloseable, CoroutineScope {
    public override val coroutineContext: CoroutineContext

    constructor(coroutineContext: CoroutineContext) {
        this.coroutineContext = coroutineContext
    }

    public override fun close() {
        // Cancels the context's Job if it has one, which stops coroutines started in this scope.
        this.coroutineContext.cancel(null)
    }
}
