/*
 * Tests negotiated shift applications by running the whole app through HostActivity and the core
 * component's FlowManager, against a backend started by the testing helpers.
 * homeWithANegotiableJob signs the worker in, seeds job "jn" that allows negotiation with shift
 * "sn" at 16.0 an hour, and waits for home. One test starts a negotiating application directly. It
 * raises the rate, gets the comment requirement, survives a view rebuild and checks that the rate
 * and comment reach the backend. The other goes from the job page through the contract
 * requirements to the negotiation step. stopSignedOut ends each test.
 */
package works.temper.jobapplication.ui.negotiation

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import databinding.RequirementsBinding
import events.NavigationEvent
import works.temper.jobapplication.ui.requirement.JobRequirementsFragment
import works.temper.jobpage.databinding.FragmentJobPageBinding
import works.temper.jobpage.ui.JobPageFragment
import works.temper.jobpage.ui.JobPageViewModel
import androidx.navigation.findNavController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import works.temper.backend.BackendState
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.designsystem.databinding.ListItemNegotiationShiftBinding
import works.temper.shiftapplication.databinding.FragmentNegotiationBinding
import works.temper.shiftapplication.databinding.ListItemNegotiationCommentBinding
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut

/**
 * "Propose another rate" on a job page starts a negotiating application; one on a job that
 * allows it asks for the worker's rates; a higher rate needs a comment, then the application goes through with both.
 */
@RunWith(RobolectricTestRunner::class)
class NegotiationScreenTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    /**
     * Started per test instance against the Robolectric application, so state seeded in one test
     * does not leak into the next.
     */
    private val backend = startBackend(app)

    @After
    fun stop() {
        backend.stopSignedOut()
    }

    @Test
    fun aProposedRateWithItsCommentGoesWithTheApplication() {
        val activity = homeWithANegotiableJob()

        // The application's own FlowManager, so the step fragment lands in the HostActivity set up
        // just before.
        val flowManager = app.coreComponent.provideFlowManager()
        // is_negotiation on the application is what routes the flow to the negotiation step for
        // shift "sn".
        runBlocking { flowManager.startShiftApplication(ShiftsApplication("jn", listOf(ShiftsApplication.Application("sn", agreed_for_contract = true)), is_negotiation = true)) }
        // Resumed, not just added, so the view exists and its list is being filled.
        await { activity.supportFragmentManager.fragments.any { it is NegotiationFragment && it.isResumed } }
        val negotiation = activity.supportFragmentManager.fragments.filterIsInstance<NegotiationFragment>().single()
        var binding = FragmentNegotiationBinding.bind(negotiation.requireView())
        // Lambdas bind afresh on each call, because rows can be rebound and the whole view is
        // replaced later in this test. Row 0 is the shift and row 1 is the comment.
        val shiftRow = { ListItemNegotiationShiftBinding.bind(binding.rvShifts.getChildAt(0)) }
        val commentRow = { ListItemNegotiationCommentBinding.bind(binding.rvShifts.getChildAt(1)) }
        await { binding.rvShifts.childCount == 2 }
        // The step's title shows in the toolbar once the header has collapsed.
        assertEquals("", binding.collapsingToolbar.title.toString())
        // Collapses at once, without animation, so the title change needs no frames to run.
        binding.appbar.setExpanded(false, false)
        await { binding.collapsingToolbar.title.toString() == app.getString(works.temper.shiftapplication.R.string.negotiation_title) }
        // Two taps take the 16.0 rate to 17, which the backend later stores as 17.0, so each tap
        // adds 0.5 here.
        shiftRow().btnIncreaseEarning.performClick()
        shiftRow().btnIncreaseEarning.performClick()
        await { shiftRow().tvShiftRatePerHour.text.contains("17") }

        // A higher rate without a comment asks for one and sends nothing.
        binding.viewApplyShift.btnApplyShift.performClick()
        await { commentRow().tvNegotiationHelperText.text.toString() == app.getString(works.temper.shiftapplication.R.string.error_negotiation_comment_required) }
        // No match for "sn" exists, so the blocked apply sent nothing.
        assertTrue(backend.state.planning.matches.none { it.shiftId == "sn" })

        commentRow().etComment.setText("Five years of kitchen work")
        // The step's view is rebuilt while its view model lives on; the rate and comment stay.
        activity.supportFragmentManager.beginTransaction().detach(negotiation).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(negotiation).commitNow()
        // Rebinding is needed because the old binding points at the destroyed view.
        binding = FragmentNegotiationBinding.bind(negotiation.requireView())
        await { binding.rvShifts.childCount == 2 }
        assertTrue(shiftRow().tvShiftRatePerHour.text.contains("17"))
        assertEquals("Five years of kitchen work", commentRow().etComment.text.toString())
        binding.viewApplyShift.btnApplyShift.performClick()
        // Also advances the main looper 200 ms per check so delayed work reaches the backend.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); backend.state.planning.matches.any { it.shiftId == "sn" } }
        // single fails if the apply created more than one match for "sn".
        assertEquals(17.0, backend.state.planning.matches.single { it.shiftId == "sn" }.netEarningsPerHour, 0.0)
        // The backend keeps the comment keyed by shift id.
        assertEquals("Five years of kitchen work", backend.state.negotiationComments["sn"])
    }

    @Test
    fun proposingAnotherRateOnTheJobPageLeadsToTheNegotiationStepForTheChosenShift() {
        val activity = homeWithANegotiableJob()
        // Kept to check the back stack after the flow replaces the job page.
        val navController = activity.findNavController(R.id.nav_host)
        activity.handleNavigation(NavigationEvent.OpenJobPage("jn", null))
        // The job page is a child of the nav host fragment, not of the activity's own fragment
        // manager.
        val page = { activity.supportFragmentManager.findFragmentById(R.id.nav_host)?.childFragmentManager?.fragments?.filterIsInstance<JobPageFragment>()?.firstOrNull() }
        await { page()?.let { ViewModelProvider(it)[JobPageViewModel::class.java].state.value } is JobPageViewModel.State.Loaded }
        val binding = FragmentJobPageBinding.bind(page()!!.requireView())
        // Measure with zero specs and a fixed 1080 × 4000 layout make the RecyclerView create its
        // rows, so the shift item can be found and clicked.
        binding.rvJobPage.measure(0, 0)
        binding.rvJobPage.layout(0, 0, 1080, 4000)
        binding.rvJobPage.findViewById<View>(works.temper.designsystem.R.id.shiftItemContainer)!!.performClick()
        // Selecting a shift is what brings up the negotiate button.
        await { binding.viewApplyShift.btnNegotiateRate.isShown }
        binding.viewApplyShift.btnNegotiateRate.performClick()

        // The application asks for the contract first, then for the rate of the chosen shift.
        val fragments = activity.supportFragmentManager
        await { fragments.fragments.any { it is JobRequirementsFragment && it.isResumed } }
        val requirements = RequirementsBinding.bind(fragments.fragments.filterIsInstance<JobRequirementsFragment>().single().requireView())
        // Waits for the loaded contract and an enabled accept button before clicking.
        await { requirements.titleText.text.isNotEmpty() && requirements.loadingButton.isEnabled }
        requirements.loadingButton.performClick()
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); fragments.fragments.any { it is NegotiationFragment && it.isResumed } }
        val negotiation = fragments.fragments.filterIsInstance<NegotiationFragment>().single()
        // The step's state loads asynchronously, so the shift list is read only once it is
        // non-null.
        await { negotiation.viewModel.uiState.value != null }
        assertEquals(listOf("sn"), negotiation.viewModel.uiState.value!!.shifts.map { it.shiftId })
        // The flag set from the job page survives into the flow manager's application state.
        assertTrue(app.coreComponent.provideFlowManager().getShiftApplicationState()!!.is_negotiation)
        // Home opened in place of the one below the job page.
        assertEquals(null, navController.previousBackStackEntry)
    }

    /** A signed-in worker on home, with job "jn" allowing negotiation and its shift "sn" at 16.00 an hour. */
    private fun homeWithANegotiableJob(): HostActivity {
        backend.state.region = "UK"
        backend.signIn("worker@example.com")
        // Reuses the first seeded shift's times for "sn"; first() fails if none was seeded.
        val seeded = backend.state.shifts.first()
        backend.state.jobs["jn"] = BackendState.Job("jn", "Hotel Zuid", "Kitchen help", "Wash up.", null, "Zuidweg 2", "Amsterdam", 52.3, 4.9, negotiationAllowed = true)
        backend.state.shifts += BackendState.Shift("sn", "jn", seeded.startsAt, seeded.endsAt, 16.0)
        // ACTION_MAIN starts HostActivity as a launcher would.
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        await { activity.findNavController(R.id.nav_host).currentDestination?.id == R.id.home }
        return activity
    }
}
