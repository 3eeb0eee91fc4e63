package works.temper.shared.navigation

import app.flowmap.ReadOnlyEventFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The block of [NavigationFlow.throttledEvents]: hands on an event, then drops the events that come
 * within the next [WINDOW_MILLIS] (a double tap navigates once).
 */
@Suppress("ClassName")
class `NavigationFlow$throttleFirst$1`(
    private val events: ReadOnlyEventFlow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        var last = 0L
        events.collect { event ->
            val now = System.currentTimeMillis()
            if (now - last >= WINDOW_MILLIS) {
                last = now
                collector.emit(event)
            }
        }
    }

    private companion object {
        const val WINDOW_MILLIS = 500L
    }
}
