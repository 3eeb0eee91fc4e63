/*
 * Runs the worker's substitution flow through the real host activity, against a backend made for
 * each test instance and stopped signed out after each test. Each test seeds the backend's
 * planning, shift-detail and substitution state, launches HostActivity, waits for home and opens a
 * shift's details. It then reads and clicks the Compose screens through nodes, textOf and click,
 * and asserts on the destination and on the backend state afterwards. The two cancel tests share
 * cancelRequestFromTheDetails, which confirms the cancel and returns the NavController for their
 * own checks. The last test skips the host activity and drives the main graph from a bare fragment
 * activity.
 */
package works.temper.shiftdetail.ui.substitution

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.navigation.NavController
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.backend.PlanningState
import works.temper.backend.ShiftDetailState
import works.temper.backend.SubstitutionState
import works.temper.shiftdetail.R
import works.temper.shiftdetail.ui.substitution.selectSubstitute.SelectSubstituteFragment
import works.temper.shiftdetail.ui.substitution.substituteApplicants.SubstituteApplicantsFragment
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment
import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey
import works.temper.temperAndroid.navigation.PlanningShiftsOverviewNavigatorImpl
import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailFragment
import works.temper.testing.await
import works.temper.testing.click as clickText
import works.temper.testing.texts
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut

/** From the app's start: a shift with an open substitution request, its applicants, one's profile, one accepted. */
@RunWith(RobolectricTestRunner::class)
class SubstitutionFromShiftDetailsTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    /**
     * JUnit builds a new instance for every test method, so each test gets its own backend from
     * this initialiser.
     */
    private val backend = startBackend(app)

    @After
    fun stop() {
        // Runs after failing tests too, so the next test does not start with this one's session.
        backend.stopSignedOut()
    }

    @Test
    fun theWorkerAcceptsASubstituteFromTheShiftsDetails() {
        // Signed in before the activity is built, so the session already exists when the app
        // starts.
        backend.signIn("worker@example.com")
        // The start is three days ahead and truncated to whole seconds; the shift runs six hours
        // from it.
        val start = OffsetDateTime.now().plusDays(3).withNano(0)
        // Match id m-1 and shift id s-m-1 are the keys used below: the job is stored under the
        // shift id, the applicants under the match id, and both ids go to openShiftDetailFragment.
        backend.state.planning.matches += PlanningState.Match("m-1", "s-m-1", "c-1", "Harbour Cafe", "Bartender", start, start.plusHours(6), 15.0, "REQUESTED_SUBSTITUTE")
        backend.state.shiftDetails.jobs["s-m-1"] = ShiftDetailState.Job("Bar shift")
        // Ada has only the required fields, while Ben carries the profile data that the card
        // assertions read; his attendance of 97.6 is expected to show as "Attendance 98%".
        backend.state.substitution.requests["m-1"] = mutableListOf(
            SubstitutionState.Applicant("u-1", "Ada", "Smit", "Utrecht"),
            SubstitutionState.Applicant(
                "u-2", "Ben", "Smit", "Utrecht", attendance = 97.6f, about = "Ten years behind the bar.",
                platformExperience = listOf(SubstitutionState.PlatformExperience("Bartender", rating = 4.5f, ratingCount = 12, skills = mapOf("Cocktails" to 3))),
                otherExperience = listOf(SubstitutionState.OtherExperience("Harbour Bar", "2019-01", null, listOf("Barista"))),
            ),
        )
        // setup() moves the activity through create, start and resume, and ACTION_MAIN makes this
        // a launcher start.
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Navigation ids come from the app module's R and strings from this module's R.
        val navController = activity.findNavController(works.temper.temperAndroid.R.id.nav_host)
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.home }

        // Opens the details straight through the navigator rather than by tapping a shift in the
        // list.
        PlanningShiftsOverviewNavigatorImpl().openShiftDetailFragment(activity, "m-1", "s-m-1")
        val navHost = activity.supportFragmentManager.findFragmentById(works.temper.temperAndroid.R.id.nav_host) as NavHostFragment
        // Reads the primary navigation fragment on each call, because every navigation swaps it
        // and a held reference would still point at the old screen.
        fun shown(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment
        // The substitution action below the details: the request's applicants.
        await { shown() is ShiftDetailFragment && app.getString(R.string.find_substitute_for_shift_btn) in texts(shown()!!) }
        // clickText is the testing module's click, renamed so it does not clash with the Compose
        // click helper below; the details button is found by its text.
        clickText(shown()!!, app.getString(R.string.find_substitute_for_shift_btn))

        // The select screen is Compose, so its applicants are looked for in the semantics tree
        // once they have loaded.
        await { shown() is SelectSubstituteFragment && "Ben Smit" in nodes(shown()!!).flatMap(::textOf) }
        // The request's link, as the shift's page read it, shared with other workers.
        click(shown()!!, app.getString(R.string.select_substitute_share))
        // Peeking does not consume the started intent, so the next line can still take it.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        // The share goes out wrapped in a chooser, whose target intent sits under EXTRA_INTENT and
        // carries the link as its text.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals("https://staffing.example/substitution/m-1", shared?.getStringExtra(Intent.EXTRA_TEXT))
        click(shown()!!, "Ben Smit")

        // Ben's card is his profile: statistics, about, experience on the platform and elsewhere.
        val profile = listOf("Ben Smit", "Attendance 98%", "Age 25+", "Utrecht", "Ten years behind the bar.", "Bartender", "Cocktails", "Harbour Bar", "Barista")
        // containsAll runs over the flattened texts of every node, so the profile's order and
        // grouping on screen do not matter, but each entry must still equal one text exactly.
        await { shown() is SubstituteApplicantsFragment && nodes(shown()!!).flatMap(::textOf).containsAll(profile) }
        // Closing returns to the select screen, where Ben's card is opened again to test the
        // accept path.
        click(shown()!!, app.getString(R.string.substitute_applicants_close))
        await { shown() is SelectSubstituteFragment && "Ben Smit" in nodes(shown()!!).flatMap(::textOf) }
        click(shown()!!, "Ben Smit")
        val accept = app.getString(R.string.substitution_details_match_button_text)
        // Waits until the accept button itself is composed, not just the card.
        await { shown() is SubstituteApplicantsFragment && nodes(shown()!!).any { accept in textOf(it) } }
        click(shown()!!, accept)

        // Accepting closes the substitution screens and returns to the shift's details.
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.shiftDetails }
        // single() also fails if the backend holds anything besides the one seeded match.
        assertEquals("Ben Smit", backend.state.planning.matches.single().substitutedBy)
        assertEquals("SUBSTITUTED", backend.state.planning.matches.single().status)
        // Home reads the result once it shows again, and opens its dashboard.
        navController.popBackStack()
        // Every step is a safe call, so the wait keeps polling while home or its view model is not
        // there yet.
        await { (shown() as? HomeFragment)?.viewModel?.tabStateFlow?.value?.selectedTab == TabKey.DASHBOARD }
    }

    @Test
    fun theWorkerCancelsTheSubstitutionRequestAndKeepsTheShift() {
        // The request and its one applicant are seeded before the helper adds the match m-3.
        backend.state.substitution.requests["m-3"] = mutableListOf(SubstitutionState.Applicant("u-1", "Ada", "Smit", "Utrecht"))
        val navController = cancelRequestFromTheDetails("m-3")
        // A confirmed cancel leaves the details and returns to home.
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.home }
        assertEquals("HIRED", backend.state.planning.matches.single().status)
        assertEquals(null, backend.state.substitution.requests["m-3"])
    }

    @Test
    fun aRequestTheServerNoLongerHoldsStaysOnTheDetailsWithAnError() {
        // No request is seeded for m-5, so the backend has nothing to cancel and the app must
        // report the failure.
        val navController = cancelRequestFromTheDetails("m-5")
        await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.substitution_request_cancel_failed) }
        // After the error the worker stays on the details page and the match keeps its seeded
        // status.
        assertEquals(works.temper.temperAndroid.R.id.shiftDetails, navController.currentDestination?.id)
        assertEquals("REQUESTED_SUBSTITUTE", backend.state.planning.matches.single().status)
    }

    /** Opens the details of a shift with a substitute requested, and cancels the request from its toolbar. */
    private fun cancelRequestFromTheDetails(matchId: String): NavController {
        backend.signIn("worker@example.com")
        val start = OffsetDateTime.now().plusDays(3).withNano(0)
        backend.state.planning.matches += PlanningState.Match(matchId, "s-$matchId", "c-1", "Harbour Cafe", "Bartender", start, start.plusHours(6), 15.0, "REQUESTED_SUBSTITUTE")
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(works.temper.temperAndroid.R.id.nav_host)
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.home }

        PlanningShiftsOverviewNavigatorImpl().openShiftDetailFragment(activity, matchId, "s-$matchId")
        val navHost = activity.supportFragmentManager.findFragmentById(works.temper.temperAndroid.R.id.nav_host) as NavHostFragment
        val cancel = app.getString(R.string.cancel_substitution_request)
        // The cancel action is found by its text among the details fragment's views once that
        // fragment is primary.
        await { navHost.childFragmentManager.primaryNavigationFragment.let { it is ShiftDetailFragment && cancel in texts(it) } }
        clickText(navHost.childFragmentManager.primaryNavigationFragment!!, cancel)
        // The cancel asks for confirmation first, and its positive button is the one that
        // confirms.
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // The page hands on one navigation event per half second (the dialog came from one).
        Thread.sleep(600)
        ShadowDialog.getLatestDialog().let { it as AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return navController
    }

    @Test
    fun theShiftsPageOpensTheSubstitutionScreensWhileASubstituteIsRequested() {
        val start = OffsetDateTime.now().plusDays(3).withNano(0)
        backend.state.planning.matches += PlanningState.Match("m-2", "s-2", "c-1", "Harbour Cafe", "Bartender", start, start.plusHours(6), 15.0, "REQUESTED_SUBSTITUTE")
        backend.state.substitution.requests["m-2"] = mutableListOf(SubstitutionState.Applicant("u-1", "Ada", "Smit", "Utrecht"))
        // A bare FragmentActivity, with no sign-in and no launch through home, tests the graph's
        // own routing.
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(works.temper.temperAndroid.R.xml.nav_graph_main)
        // commitNow attaches the host at once, so its navController exists for the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The legacy details route takes ShiftDetailsParams under "params", and with a request
        // open it goes on to the select screen.
        host.navController.navigate(works.temper.temperAndroid.R.id.shiftDetailsLegacy, androidx.core.os.bundleOf("params" to work.temper.navigation.params.ShiftDetailsParams("m-2", "s-2")))

        // The select screen shows the one seeded applicant, which proves the route reached it with
        // the request's data.
        await { host.childFragmentManager.primaryNavigationFragment.let { it is SelectSubstituteFragment && "Ada Smit" in nodes(it).flatMap(::textOf) } }
    }

    private fun nodes(fragment: Fragment): List<SemanticsNode> {
        // Returns an empty list while the fragment's view is not a ComposeView or its root is not
        // yet attached, so the awaits keep polling instead of failing.
        val root = (fragment.view as? ComposeView)?.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        // A depth-first walk that lists each node before its children.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        // The unmerged tree keeps each text in its own node instead of folding it into a clickable
        // parent.
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * All Text values of a node followed by its content descriptions; the list is empty when the
     * node has neither.
     */
    private fun textOf(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun click(fragment: Fragment, text: String) {
        // Picks the first node, in walk order, with a text equal to the given one; `in` here tests
        // list membership, not substrings.
        val label = nodes(fragment).first { text in textOf(it) }
        // Climbs from that node to the nearest ancestor with a click action and invokes that
        // action directly; if no ancestor has one, this throws.
        generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }
}
