/*
 * Tests the checkout dispute flow, in which the worker answers a client's counter-proposal. The
 * backend holds the worker's eight-hour checkout with no break and a client proposal one hour
 * shorter with a 30-minute break and parking. The screen opened as CLIENT_PROPOSAL shows both end
 * times side by side, and "not correct" replaces it with a second dispute fragment for the
 * worker's revision, whose times and break the test sets directly. A too-short revision is refused
 * with a toast; the valid one is stored as disputed_by_worker, and the result code reaches the
 * launch destination's saved state.
 */
package works.temper.shiftdetail.ui.checkout.dispute

import android.view.View
import app.textfield.CalendarDateUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import work.temper.navigation.params.ShiftCheckoutDisputeParams
import works.temper.backend.CheckoutState
import works.temper.backend.PlanningState
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.await
import works.temper.testing.startBackend

/** The worker answers the client's changed hours with a new proposal of their own. */
@RunWith(RobolectricTestRunner::class)
class ShiftCheckoutDisputeScreenTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)
    private val start = OffsetDateTime.now().minusDays(1).truncatedTo(ChronoUnit.HOURS)

    @After
    fun stop() = backend.stop()

    @Test
    fun theClientsProposalIsShownAndTheWorkersRevisionIsSentAsADispute() {
        // The same deductible is offered to the client and used in the client's proposal, so the
        // expense descriptions can be compared at the end.
        val parking = CheckoutState.Deductible(7, "Parking", 1000, 21)
        backend.state.planning.matches += PlanningState.Match("m-1", "shift-1", "client-1", "Cafe", "Bar", start, start.plusHours(8), 14.5, "HIRED")
        backend.state.checkout.deductibles["client-1"] = listOf(parking)
        // The worker's own checkout: eight hours, no break, no expenses.
        backend.state.checkout.checkouts["m-1"] = CheckoutState.Checkout(CheckoutState.Proposal(start, start.plusHours(8), 0, emptyList()))
        backend.state.checkout.counterPropose("m-1", CheckoutState.Proposal(start, start.plusHours(7), 30, listOf(parking)))
        val overview = ShiftBriefOverview("Cafe", null, null, null, null, start, start.plusHours(8), 14.5f, "m-1", "Bar", "EUR", "shift-1", "", "Bar")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.nav_graph_main)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.shiftCheckoutDispute, bundleOf("params" to ShiftCheckoutDisputeParams(ShiftCheckoutDisputeParams.ScreenType.CLIENT_PROPOSAL, overview)))
        ShadowLooper.idleMainLooper()
        val proposal = host.childFragmentManager.primaryNavigationFragment as ShiftCheckoutDisputeFragment
        // Send being enabled serves as the sign that the proposal has loaded.
        await { proposal.binding!!.buttonSend.isEnabled }
        val comparison = proposal.binding!!.layoutCheckoutDisputeComparison
        // The "You" column shows the worker's eight-hour end and the client column shows the
        // seven-hour one, both compared as formatted text.
        assertEquals(CalendarDateUtils.formatTime(start.plusHours(8)) to CalendarDateUtils.formatTime(start.plusHours(7)), comparison.endTimeYou.text.toString() to comparison.endTimeClient.text.toString())

        proposal.binding!!.buttonNotCorrect.performClick()
        // Both screens are the same fragment class, so only a change of instance shows that
        // navigation happened.
        await { host.childFragmentManager.primaryNavigationFragment !== proposal }
        val revision = host.childFragmentManager.primaryNavigationFragment as ShiftCheckoutDisputeFragment
        assertNotSame(proposal, revision)
        // start is filled in from the loaded proposal before the test changes end and
        // breakMinutes.
        await { revision.start != null }
        assertEquals(View.VISIBLE, revision.binding!!.layoutCheckoutDisputeProposal.root.visibility)
        // The client's own hours can't be sent back, and a revision under 30 minutes is refused.
        assertFalse(revision.binding!!.buttonSend.isEnabled)
        // Ten minutes after start, under the half-hour minimum.
        revision.end = start.plusMinutes(10)
        revision.binding!!.buttonSend.performClick()
        // The toast is read right after the click without waiting, so the duration check happens
        // before anything is sent.
        assertEquals(app.getString(works.temper.shiftdetail.R.string.shift_checkout_error_duration_short), ShadowToast.getTextOfLatestToast())
        // The revision starts from the client's hours; the worker keeps the end and takes a shorter break.
        revision.end = start.plusHours(8)
        revision.breakMinutes = 15
        await { revision.binding!!.buttonSend.isEnabled }
        revision.binding!!.buttonSend.performClick()

        // The status becomes disputed_by_worker only once the backend has received the revision.
        await { backend.state.checkout.checkouts.getValue("m-1").status == "disputed_by_worker" }
        val sent = backend.state.checkout.checkouts.getValue("m-1").byWorker
        // Compared as instants, so a difference in offset between sent and expected times does not
        // matter.
        assertEquals(start.plusHours(8).toInstant(), sent.end.toInstant())
        assertEquals(15, sent.breakMinutes)
        assertEquals(listOf("Parking"), sent.expenses.map { it.description })
        // The revision took the proposal's place, so closing it hands the result to the screen below.
        await { host.navController.currentDestination?.id == R.id.launch }
        // The result code is read from the launch entry's savedStateHandle under the key the
        // dispute screen writes to.
        assertEquals(
            ShiftCheckoutDisputeViewModel.CheckoutDisputeResult.NEW_PROPOSAL.code,
            host.navController.currentBackStackEntry!!.savedStateHandle.get<Int>("shift_checkout_dispute_result_key"),
        )
    }
}
