package works.temper.shared.navigation

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The view models' navigation events: a second event right after the first is dropped (a double tap navigates once). */
class NavigationFlowTest {

    @Test
    fun eventsCloseTogetherNavigateOnce() = runBlocking {
        val flow = NavigationFlow()
        val received = async { flow.throttledEvents().take(2).toList() }
        delay(50)
        flow.tryEmit("first")
        flow.tryEmit("double tap")
        delay(100)
        flow.tryEmit("too soon")
        delay(600)
        flow.tryEmit("later")
        assertEquals(listOf("first", "later"), received.await())
    }
}
