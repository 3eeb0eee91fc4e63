/*
 * Calls ShiftCancellationRepository over the app's Apollo client against the backend, and after
 * each call reads the same match object the test seeded. An APPLIED match two days ahead comes
 * back as Success(true) and turns CANCELLED. A COMPLETED match from three days ago yields a
 * Failure and keeps its status.
 */
package works.temper.shiftdetail

import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import results.Failure
import results.Success
import works.temper.backend.PlanningState
import works.temper.shiftdetail.domain.ShiftCancellationRepository
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.startBackend

/** Cancelling a match goes through the app's GraphQL client to the server, which keeps it. */
@RunWith(RobolectricTestRunner::class)
class ShiftCancellationTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stop()

    /**
     * Adds an eight-hour match starting startsIn days from now to the backend and returns that
     * object, which the backend updates in place, so its status can be read after the call.
     */
    private fun match(id: String, status: String, startsIn: Long) = PlanningState.Match(
        id, "shift-$id", "client-1", "Cafe", "Bar", OffsetDateTime.now().plusDays(startsIn),
        OffsetDateTime.now().plusDays(startsIn).plusHours(8), 14.5, status,
    ).also { backend.state.planning.matches += it }

    @Test
    fun cancellingAnApplicationWithdrawsItOnTheServer() {
        val application = match("m-1", "APPLIED", startsIn = 2)

        val result = runBlocking { ShiftCancellationRepository(app.apolloClient).cancelShift("m-1") }

        assertEquals(Success(true), result)
        assertEquals("CANCELLED", application.status)
    }

    @Test
    fun aShiftThatIsOverCantBeCancelled() {
        val done = match("m-2", "COMPLETED", startsIn = -3)

        val result = runBlocking { ShiftCancellationRepository(app.apolloClient).cancelShift("m-2") }

        assertTrue(result is Failure)
        assertEquals("COMPLETED", done.status)
    }
}
