/*
 * Puts ShiftsOverviewFragment in a plain AppCompatActivity and injects its dependencies by hand
 * through the generated members injector. The ViewModelFactory builds ShiftsOverviewViewModel from
 * use cases over the local Backend. The navigators do nothing, so taps only change the fragment's
 * own content. launch returns once the view model's sections hold a planning card. The tall screen
 * qualifier lets more of the list be laid out at once, so its texts can be read. The review test
 * sets, through PreferencesStore on the app's DataStore, when the prompt was last seen.
 */
package works.temper.quatavan.planning.ui.shifts

import android.Manifest
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.tracking.AnalyticsTracker
import app.ui.base.LoadedShiftList
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.backend.PlanningState
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardUIModel
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType
import works.temper.freeflex.core.domain.preferences.PreferencesStore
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
import works.temper.temperAndroid.TemperApplication
import works.temper.webview.navigator.WebViewNavigator

/** The shifts tab and its store-review prompt, launched with the planning's view model factory against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ShiftsOverviewFragmentTest {

    private val backend = Backend().also { Handlers.register(it) }.start()
    /**
     * Permissions are granted on the app once per test instance, before any fragment loads.
     */
    private val app = (RuntimeEnvironment.getApplication() as TemperApplication).also {
        shadowOf(it).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun shiftsTabShowsActionCardsAndUpcomingShiftsAPageAtATime() {
        // Five hired shifts, one to five days ahead, starting with Client 1.
        upcomingShifts(5)
        // The alert belongs to m1, so the action card names Client 1 as well.
        backend.state.planning.alerts += PlanningState.Alert("m1", "Fine", "Pay the fine", "https://web/shift-application/applicant-has-outstanding-no-show-fees", "img")
        val fragment = launch()

        val texts = texts(fragment.requireView())
        // Passing the texts as the message shows everything on screen if the check fails.
        assertTrue(texts.toString(), "Action required (1)" in texts && "Pay the fine" in texts && "Upcoming shifts (5)" in texts)
        // The action card names its client too; upcoming shifts show a page of four, then the past shifts' lists.
        assertEquals(listOf("Client 1", "Client 1", "Client 2", "Client 3", "Client 4"), texts.filter { it.startsWith("Client") })
        assertTrue(texts.toString(), "Waiting for payment" in texts && "Completed" in texts)

        // The load-more button is found by its localised string. Clicking it fetches the rest, so
        // Client 5 appears.
        click(fragment, fragment.getString(works.temper.localisation.R.string.common_load_more_action))
        awaitLoaded(fragment) { "Client 5" in texts(fragment.requireView()) }
    }

    @Test
    fun theStoreReviewPromptShowsWithUpcomingShiftsOnceInMoreThanFifteenDays() {
        val preferences = PreferencesStore(app.dataStore)
        // Exactly 15 days ago is not enough, because the prompt needs more than 15 days.
        runBlocking { preferences.setLastTimeSeenReviewPrompt(LocalDate.now().minusDays(15)) }
        upcomingShifts(1)
        launch()
        // A null result means no dialog has been shown.
        assertNull(ShadowDialog.getLatestDialog())

        // 16 days ago is due, so the second launch shows the prompt.
        runBlocking { preferences.setLastTimeSeenReviewPrompt(LocalDate.now().minusDays(16)) }
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing && "Enjoying the app?" in texts(dialog.window!!.decorView))
        // Asking counts as seeing it: it isn't due again before another fifteen days.
        awaitLoaded(null) { runBlocking { preferences.getLastTimeSeenReviewPrompt() } == LocalDate.now() }
    }

    /**
     * Adds count hired matches, where match n starts n days from now and lasts four hours.
     */
    private fun upcomingShifts(count: Int) {
        val now = OffsetDateTime.now()
        (1..count).forEach { n ->
            backend.state.planning.matches += PlanningState.Match(
                id = "m$n", shiftId = "s$n", clientId = "c$n", clientName = "Client $n", category = "Host",
                startsAt = now.plusDays(n.toLong()), endsAt = now.plusDays(n.toLong()).plusHours(4), netEarningsPerHour = 15.0,
                status = "HIRED",
            )
        }
    }

    /**
     * Builds a new fragment and sets its factory and navigators before adding it, so they are
     * present when its lifecycle starts. commitNow attaches the fragment synchronously. Then the
     * method waits for a planning card.
     */
    private fun launch(): ShiftsOverviewFragment {
        val fragment = ShiftsOverviewFragment()
        // The factory maps ShiftsOverviewViewModel to a provider wrapping the generated factory.
        // Each lambda builds its use case or store when the view model is created.
        ShiftsOverviewFragment_MembersInjector.injectViewModelFactory(fragment, ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            ShiftsOverviewViewModel::class.java to ShiftsOverviewViewModel_Factory.create(
                { actions() }, { upcoming() }, { PreferencesStore(app.dataStore) }, { AnalyticsTracker(app.analyticsService) },
            ).let { Provider { it.get() } },
        )))
        ShiftsOverviewFragment_MembersInjector.injectNavigator(fragment, navigator)
        ShiftsOverviewFragment_MembersInjector.injectWebNavigator(fragment, webNavigator)
        // Each launch gets a new activity, so the review test's second launch starts fresh.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The wait checks for a PlanningCardUIModel in the list, not just for any loaded state.
        awaitLoaded(fragment) { (fragment.viewModel.sectionsLiveData.value as? LoadedShiftList)?.uiModels?.any { it is PlanningCardUIModel } == true }
        return fragment
    }

    /**
     * Each call builds a new MatchRepository and Apollo client pointed at the backend.
     */
    private fun repository(): MatchRepository {
        val logger = DebugTemperLogger()
        val server = object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl }
        val mapper = PlanningMatchDataMapper(logger)
        return MatchRepository(
            QuataVanApolloModule.providesApolloClient(server, OkHttpClient()),
            MatchAlertDataMapper(logger), mapper, CompletedShiftDataMapper(logger, mapper), Dispatchers.IO,
        )
    }

    /**
     * Every flag reads as off, so no-show disputes are disabled for the action cards.
     */
    private fun actions() = GetShiftActionsUseCase(repository(), object : FeatureFlagRepository {
        override suspend fun init() = Unit
        override suspend fun isEnabled(featureFlag: FeatureFlag) = false
    })

    private fun upcoming() = GetUpcomingShiftsUseCase(repository(), PlanningCardUIModelMapper())

    /**
     * The navigator methods do nothing. The tests check screen contents, not where taps lead.
     */
    private val navigator = object : PlanningShiftsOverviewNavigator {
        override fun openShiftDetailFragment(context: Context, matchId: String, shiftId: String) = Unit
        override fun openShiftDetailLegacyFragment(context: Context, matchId: String, shiftId: String) = Unit
        override fun openSelsaDexListFragment(context: Context, pastShiftType: PastShiftType) = Unit
        override fun openPayTheFineFlow(context: Context, clientName: String, date: String, matchId: String) = Unit
    }

    private val webNavigator = object : WebViewNavigator {
        override fun openVATRequestedFragment(context: Context) = Unit
        override suspend fun openWebViewScreenType(context: Context, screenType: ScreenType) = Unit
        override fun loadData(context: Context, htmlData: String, title: String) = Unit
        override fun openUrl(context: Context, url: String, title: String) = Unit
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 20 ms between checks. It
     * then idles once more and asserts the condition.
     */
    private fun awaitLoaded(fragment: ShiftsOverviewFragment?, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(condition())
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Only views with isShown count, so rows inside hidden parents are left out.
     */
    private fun texts(root: View) = views(root).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    /** Clicks the view showing [text], or the first clickable view holding it. */
    private fun click(fragment: ShiftsOverviewFragment, text: String) {
        // first throws if no shown label has exactly this text.
        val label = views(fragment.requireView()).first { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
