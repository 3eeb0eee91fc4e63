package works.temper.quatavan.planning.ui.shifts

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import java.time.OffsetDateTime
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.backend.PlanningState
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.data.ScreenType
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.featureflags.flags.FeatureFlag
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.core.viewmodel.ViewModelFactory
import works.temper.quatavan.planning.ui.shifts.data.CompletedShiftDataMapper
import works.temper.quatavan.planning.ui.shifts.data.MatchAlertDataMapper
import works.temper.quatavan.planning.ui.shifts.data.MatchRepository
import works.temper.quatavan.planning.ui.shifts.data.PlanningMatchDataMapper
import works.temper.quatavan.planning.ui.shifts.domain.GetShiftActionsUseCase
import works.temper.quatavan.planning.ui.shifts.domain.GetUpcomingShiftsUseCase
import works.temper.quatavan.planning.ui.shifts.domain.PlanningCardUIModelMapper
import works.temper.webview.navigator.WebViewNavigator

/** Job 28: the shifts tab, launched with the planning's view model factory against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ShiftsOverviewFragmentTest {

    private val backend = Backend().also { Handlers.register(it) }.start()
    private val opened = mutableListOf<String>()

    @After
    fun stop() = backend.stop()

    @Test
    fun shiftsTabShowsActionCardsUpcomingShiftsAndOpensThem() {
        val now = OffsetDateTime.now()
        val planning = backend.state.planning
        (1..5).forEach { n ->
            planning.matches += PlanningState.Match(
                id = "m$n", shiftId = "s$n", clientId = "c$n", clientName = "Client $n", category = "Host",
                startsAt = now.plusDays(n.toLong()), endsAt = now.plusDays(n.toLong()).plusHours(4), netEarningsPerHour = 15.0,
                status = "HIRED",
            )
        }
        planning.alerts += PlanningState.Alert("m1", "Fine", "Pay the fine", "https://web/shift-application/applicant-has-outstanding-no-show-fees", "img")

        val fragment = ShiftsOverviewFragment()
        ShiftsOverviewFragment_MembersInjector.injectViewModelFactory(fragment, ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            ShiftsOverviewViewModel::class.java to ShiftsOverviewViewModel_Factory.create({ actions() }, { upcoming() }).let { Provider { it.get() } },
        )))
        ShiftsOverviewFragment_MembersInjector.injectNavigator(fragment, navigator)
        ShiftsOverviewFragment_MembersInjector.injectWebNavigator(fragment, webNavigator)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        awaitLoaded(fragment)

        val texts = texts(fragment.requireView())
        assertTrue(texts.toString(), "Action required (1)" in texts && "Pay the fine" in texts && "Upcoming shifts (5)" in texts)
        // The action card names its client too; upcoming shifts show a page of four.
        assertEquals(listOf("Client 1", "Client 1", "Client 2", "Client 3", "Client 4"), texts.filter { it.startsWith("Client") })

        click(fragment, "Show more")
        assertTrue("Client 5" in texts(fragment.requireView()))
        click(fragment, "Pay the fine")
        click(fragment, "Client 2")
        click(fragment, "Completed")
        assertEquals(listOf("pay the fine m1", "legacy shift m2 s2", "past COMPLETED"), opened)
    }

    private fun repository(): MatchRepository {
        val logger = DebugTemperLogger()
        val server = object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl }
        val mapper = PlanningMatchDataMapper(logger)
        return MatchRepository(
            QuataVanApolloModule.providesApolloClient(server, OkHttpClient()),
            MatchAlertDataMapper(logger), mapper, CompletedShiftDataMapper(logger, mapper), Dispatchers.IO,
        )
    }

    private fun actions() = GetShiftActionsUseCase(repository(), object : FeatureFlagRepository {
        override suspend fun init() = Unit
        override suspend fun isEnabled(featureFlag: FeatureFlag) = false
    })

    private fun upcoming() = GetUpcomingShiftsUseCase(repository(), PlanningCardUIModelMapper())

    private val navigator = object : PlanningShiftsOverviewNavigator {
        override fun openShiftDetailFragment(context: Context, matchId: String, shiftId: String) { opened += "shift $matchId $shiftId" }
        override fun openShiftDetailLegacyFragment(context: Context, matchId: String, shiftId: String) { opened += "legacy shift $matchId $shiftId" }
        override fun openSelsaDexListFragment(context: Context, pastShiftType: PastShiftType) { opened += "past $pastShiftType" }
        override fun openPayTheFineFlow(context: Context, clientName: String, date: String, matchId: String) { opened += "pay the fine $matchId" }
    }

    private val webNavigator = object : WebViewNavigator {
        override fun openVATRequestedFragment(context: Context) = Unit
        override suspend fun openWebViewScreenType(context: Context, screenType: ScreenType) = Unit
        override fun loadData(context: Context, htmlData: String, title: String) = Unit
        override fun openUrl(context: Context, url: String, title: String) { opened += "web $url" }
    }

    private fun awaitLoaded(fragment: ShiftsOverviewFragment) {
        val deadline = System.currentTimeMillis() + 10_000
        while (fragment.viewModel.state.value !is ShiftsOverviewViewModel.State.Loaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(root: View) = views(root).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    /** Clicks the view showing [text], or the first clickable view holding it. */
    private fun click(fragment: ShiftsOverviewFragment, text: String) {
        val label = views(fragment.requireView()).first { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
