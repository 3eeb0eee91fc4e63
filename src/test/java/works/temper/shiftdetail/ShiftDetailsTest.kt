/*
 * Seeds one hired match and its shift's job on the backend, fetches them with ShiftRepository
 * through the app's Apollo client, and checks how the server's answer maps onto MatchDetail's
 * status, earnings, shift, job, client, address, contact and documents. The cast to Success fails
 * the test with a ClassCastException if the repository returns anything else.
 */
package works.temper.shiftdetail

import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import results.Success
import works.temper.backend.PlanningState
import works.temper.backend.ShiftDetailState
import works.temper.shiftdetail.data.MatchDetail
import works.temper.shiftdetail.data.ShiftRepository
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.startBackend

/** A match's shift details come from the server through the app's GraphQL client. */
@RunWith(RobolectricTestRunner::class)
class ShiftDetailsTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stop()

    @Test
    fun matchDetailsCarryTheShiftJobClientAndAddress() {
        // With nanoseconds dropped, the seeded start compares equal to the returned start time at
        // whole-second precision.
        val start = OffsetDateTime.now().plusDays(1).withNano(0)
        backend.state.planning.matches += PlanningState.Match(
            "m-7", "s-7", "c-1", "Harbour Cafe", "Bartender", start, start.plusHours(6), 15.0, "HIRED",
        )
        // The job is keyed by the match's shift id s-7, which links it to the match seeded above.
        backend.state.shiftDetails.jobs["s-7"] = ShiftDetailState.Job(
            "Bar shift", briefing = "Report to the manager",
            address = ShiftDetailState.Address("Quay", "4", "1011 AB", "Amsterdam", 52.37, 4.9),
            contactName = "Kim", contactPhone = "+31 20 000 0000",
            documents = listOf("House rules" to "https://example.com/rules.pdf"),
        )

        val detail = (runBlocking { ShiftRepository(app.apolloClient).getShiftDetails("m-7") } as Success).value

        assertEquals(MatchDetail.Status.HIRED, detail.status)
        // 15.0 per hour over the six-hour shift gives the expected 90.0 estimated net earnings.
        assertEquals(90.0, detail.estimatedNetEarnings, 0.001)
        // The start is compared as an instant, so a different offset on the returned time does not
        // fail the check.
        assertEquals(start.toInstant(), detail.shift.startTime.toInstant())
        val job = detail.shift.job
        assertEquals("Bartender", job.category)
        assertEquals("Harbour Cafe", job.client.name)
        assertEquals("Amsterdam", job.reportAtAddress?.city)
        assertEquals("+31 20 000 0000", job.contactPerson?.number)
        // The seeded pairs of name and URL come back as the client's Document entries.
        assertEquals(listOf(MatchDetail.Shift.Job.Document("House rules", "https://example.com/rules.pdf")), job.client.documents)
    }
}
