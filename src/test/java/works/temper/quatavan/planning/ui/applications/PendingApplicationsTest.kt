/*
 * Fills the local Backend's planning state with matches and reads them through
 * ApplicationsOverviewRepository over a real Apollo client. Only APPLIED matches count as pending.
 * They come sorted by start time and split into pages of the given limit, and paginatorInfo tells
 * whether more pages follow.
 */
package works.temper.quatavan.planning.ui.applications

import com.github.michaelbull.result.get
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.backend.PlanningState
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.planning.ui.applications.data.ApplicationsOverviewDataMapper
import works.temper.quatavan.planning.ui.applications.data.ApplicationsOverviewRepository
import works.temper.quatavan.planning.ui.applications.data.PendingApplication.ApplicationDetail.Status

/** The applications tab's pages of pending applications, from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PendingApplicationsTest {

    private val backend = Backend().also { Handlers.register(it) }.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun pendingApplicationsComeAPageAtATimeSoonestFirst() = runBlocking {
        val now = OffsetDateTime.now()
        // Start offsets are 30, 5, 60 and 10 hours. Leaving out "hired", sorting by start gives a
        // (5), b (30), c (60), which the page assertions expect.
        listOf("b" to 30L, "a" to 5L, "c" to 60L, "hired" to 10L).forEach { (id, hours) ->
            backend.state.planning.matches += PlanningState.Match(
                id = id, shiftId = "shift-$id", clientId = "client-$id", clientName = "Client $id", category = null,
                startsAt = now.plusHours(hours), endsAt = now.plusHours(hours + 3), netEarningsPerHour = 14.5,
                status = if (id == "hired") "HIRED" else "APPLIED",
            )
        }
        // The Apollo client targets this backend. A plain OkHttpClient is built with no
        // interceptors of its own.
        val server = object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl }
        val repository = ApplicationsOverviewRepository(
            QuataVanApolloModule.providesApolloClient(server, OkHttpClient()), ApplicationsOverviewDataMapper(DebugTemperLogger()),
        )

        // Pages start at 1, so limit 2 on page 1 gives a and b.
        val first = repository.getPendingShiftApplications(limit = 2, page = 1).get()!!
        assertEquals(listOf("a", "b"), first.applicationDetail.map { it.id })
        assertEquals(Status.APPLIED, first.applicationDetail[0].status)
        // The match's null category reaches the model as an empty string.
        assertEquals("", first.applicationDetail[0].shift.job.category)
        assertTrue(first.paginatorInfo.hasMorePages)

        // Page 2 holds the one remaining match, so hasMorePages turns false.
        val second = repository.getPendingShiftApplications(limit = 2, page = 2).get()!!
        assertEquals(listOf("c"), second.applicationDetail.map { it.id })
        assertFalse(second.paginatorInfo.hasMorePages)
    }
}
