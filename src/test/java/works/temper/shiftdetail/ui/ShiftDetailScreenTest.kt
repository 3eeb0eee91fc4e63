package works.temper.shiftdetail.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import results.Failure
import results.Success
import works.temper.backend.PlanningState
import works.temper.backend.ShiftDetailState
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.xml.groupie.items.additionalinfo.AdditionalInfoTypes
import works.temper.designsystem.xml.groupie.items.shiftlevelaction.ShiftLevelActionType
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.shiftdetail.R
import works.temper.shiftdetail.data.ShiftRepository
import works.temper.shiftdetail.domain.GetShiftDetailsWithMatchUseCase
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftDetailActionUIModel
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.navigation.PlanningShiftsOverviewNavigatorImpl
import shift.model.ShiftRulesAndRegulationsUIModel
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend

/** Jobs 30 and 31: a shift's details open from planning, and their footer action cancels the match. */
@RunWith(RobolectricTestRunner::class)
class ShiftDetailScreenTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stop()

    private fun match(id: String, status: String, startsIn: Long, policyHours: Int = 48) {
        val start = OffsetDateTime.now().plusHours(startsIn).withNano(0)
        backend.state.planning.matches += PlanningState.Match(id, "s-$id", "c-1", "Harbour Cafe", "Bartender", start, start.plusHours(6), 15.0, status)
        backend.state.shiftDetails.jobs["s-$id"] = ShiftDetailState.Job("Bar shift", cancellationPolicyHours = policyHours)
    }

    @Test
    fun planningOpensTheShiftsDetailsAndTheWorkerCancelsTheShift() {
        backend.signIn("worker@example.com")
        match("m-1", "HIRED", startsIn = 72)
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(works.temper.temperAndroid.R.id.nav_host)
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.home }

        PlanningShiftsOverviewNavigatorImpl().openShiftDetailFragment(activity, "m-1", "s-m-1")
        await { "Bartender" in texts(activity.window.decorView) }
        // The footer action closes the list.
        val list = activity.findViewById<RecyclerView>(R.id.rvMyShifts)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        await { "Cancel shift" in texts(activity.window.decorView) }

        tap(activity.window.decorView, "Cancel shift")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { navController.currentDestination?.id == works.temper.temperAndroid.R.id.home }
        assertEquals("CANCELLED", backend.state.planning.matches.single().status)
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    @Test
    fun theFooterActionFollowsTheMatchStateAndTheCancellationDeadline() {
        val useCase = GetShiftDetailsWithMatchUseCase(ShiftRepository(app.apolloClient), RegionSettingsProvider.getInstance(app)) { backend.baseUrl }
        fun footer(id: String) = (runBlocking { useCase(id) } as Success).value.last()
        match("hired", "HIRED", startsIn = 72)
        match("applied", "APPLIED", startsIn = 72)
        match("late", "HIRED", startsIn = 24)

        assertTrue((footer("hired") as ShiftDetailActionUIModel).shiftLevelActionType is ShiftLevelActionType.ShiftCancellation)
        assertTrue((footer("applied") as ShiftDetailActionUIModel).shiftLevelActionType is ShiftLevelActionType.ApplicationCancellation)
        // A hired shift past its cancellation deadline has no page.
        assertTrue((runBlocking { useCase("late") } as Failure).exception is UnsupportedOperationException)
    }

    @Test
    fun aCancellationPolicyOverTwoDaysIsShownInDays() {
        val useCase = GetShiftDetailsWithMatchUseCase(ShiftRepository(app.apolloClient), RegionSettingsProvider.getInstance(app)) { backend.baseUrl }
        fun policy(id: String) = (runBlocking { useCase(id) } as Success).value
            .filterIsInstance<ShiftRulesAndRegulationsUIModel>().map { it.type }.filterIsInstance<AdditionalInfoTypes.CancellationPolicy>().single().textRes
        match("days", "HIRED", startsIn = 200, policyHours = 72)
        match("hours", "HIRED", startsIn = 200, policyHours = 48)

        assertEquals(TextResource.StringResource(R.string.cancellation_policy_day, 3L), policy("days"))
        assertEquals(TextResource.StringResource(R.string.cancellation_policy_hour, 48), policy("hours"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        generateSequence(found.first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
