/*
 * Builds HomeViewModel by hand, with real repositories over the application's data store and
 * network clients aimed at localhost. Anonymous objects stand in as flag sources, client model,
 * app initializer and alert dots, and the tests read tabStateFlow. Whether there is a session is
 * set by writing or removing the auth token before construction. The initializer object sets
 * initialized, which the tests wait for before reading state. waitFor idles the main looper each
 * round, because the view model's posted work only advances then.
 */
package works.temper.temperAndroid.ui.home

import android.Manifest
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.ScreenViewLogger
import app.flags2.FeatureFlag
import app.flow.SuspendingSource
import app.logging.TemperAppLogger
import app.tabmarkers.DotMarker
import app.tracking.AnalyticsTracker
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shift.application.ShiftApplicationFlow
import work.temper.navigation.params.HomeParams
import works.temper.freeflex.core.domain.AppInitializer
import works.temper.freeflex.core.domain.ClientModel
import works.temper.freeflex.core.domain.auth.AuthRepository
import works.temper.freeflex.core.listeners.alerts.AlertDotsRepository
import works.temper.freeflex.core.listeners.alerts.TabAlertUpdates
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.cache.CacheImpl
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.cache.ShiftCache
import works.temper.quatavan.core.data.shiftapplication.ApplicationSubmissionDataMapper
import works.temper.quatavan.core.data.shiftapplication.AsyncShiftApplicationDataMapper
import works.temper.quatavan.core.data.shiftapplication.ShiftApplicationRepository
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.domain.ApplyForShiftUseCase
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.domain.profile.ProfileRepository
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.core.network.TemperApi
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.ui.home.homeContainer.HomeViewModel
import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey

/** Home's tabs: the dashboard only for a session, the inbox only behind its flag, no profile for guests. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    /**
     * Network permissions are granted as the field is built, before any client is made.
     */
    private val app = (RuntimeEnvironment.getApplication() as TemperApplication).also {
        shadowOf(it).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    }
    private val authentication = AuthenticationPreferencesRepository(app.dataStore)
    /**
     * Set only by the AppInitializer object; it marks that the view model's startup has reached
     * initialization.
     */
    private var initialized = false

    /**
     * exploreDot decides the single TabAlertUpdates the dots flow emits, so a test can pick
     * whether Explore shows a dot.
     */
    private fun homeViewModel(exploreDot: Boolean = true): HomeViewModel {
        // Both the Apollo and the Retrofit clients are built on this base URL.
        val environment = object : ServerEnvironmentProvider { override val baseUrl = "http://localhost/" }
        val preferences = GuestUserPreferencesRepository(app.dataStore)
        val apollo = QuataVanApolloModule.providesApolloClient(environment, OkHttpClient())
        return HomeViewModel(
            object : SuspendingSource {
                override suspend fun fetch(): Any? = null
                // The view model's flag source answers each flag with the flag's own isEnabled
                // value, and fetch gives null.
                override suspend fun process(flag: FeatureFlag): Any? = flag.isEnabled
            },
            object : ClientModel { override suspend fun getApplicationResult() = null },
            preferences,
            TemperAppLogger(DebugTemperLogger()),
            ScreenViewLogger(app.analyticsService),
            ShiftApplicationFlow(),
            ApplyForShiftUseCase(
                ShiftApplicationRepository(
                    apollo,
                    ApplicationSubmissionDataMapper(DebugTemperLogger()),
                    AsyncShiftApplicationDataMapper(DebugTemperLogger()),
                ),
                preferences,
                ShiftCache(MemoryCache(CacheImpl())),
                ProfileRepository(QuataVanApiModule.provideRetrofitWithGson(environment, OkHttpClient()).create(TemperApi::class.java)),
                object : SuspendingSource {
                    override suspend fun fetch(): Any? = null
                    // The source given to ApplyForShiftUseCase answers null for every flag.
                    override suspend fun process(flag: FeatureFlag): Any? = null
                },
            ),
            AuthRepository(authentication, apollo),
            object : AppInitializer { override suspend fun initialize() { initialized = true } },
            AnalyticsTracker(app.analyticsService),
            object : AlertDotsRepository {
                // flowOf emits this one update and then completes.
                override val tabUpdates = flowOf(TabAlertUpdates(exploreTabDotVisible = exploreDot))
                override suspend fun refresh() {}
            },
            app.coreComponent.provideFlowManager(),
            SavedStateHandle(mapOf("params" to HomeParams(null))),
        )
    }

    @Test
    fun aSessionGetsTheDashboardAndTheTabBar() {
        runBlocking { authentication.setAuthenticationTokenValue("token") }
        val viewModel = homeViewModel()
        waitFor { initialized }
        val state = viewModel.tabStateFlow.value!!
        // With a token the tabs are, in order, EXPLORE, DASHBOARD and PROFILE.
        assertEquals(listOf(TabKey.EXPLORE, TabKey.DASHBOARD, TabKey.PROFILE), state.tabs.keys.toList())
        assertEquals(true, state.showTabBar)
        // The default exploreDot = true shows up as DotMarker(true) on Explore.
        assertEquals(DotMarker(true), state.tabs[TabKey.EXPLORE])

        viewModel.selectTab(TabKey.PROFILE)
        waitFor { viewModel.tabStateFlow.value?.selectedTab == TabKey.PROFILE }
    }

    @Test
    fun aGuestHasNoDashboardAndIsSentBackFromProfile() {
        // Removing the token makes the user a guest before the view model is built.
        runBlocking { authentication.removeAuthToken() }
        val viewModel = homeViewModel()
        waitFor { initialized }
        val state = viewModel.tabStateFlow.value!!
        assertEquals(listOf(TabKey.EXPLORE, TabKey.PROFILE), state.tabs.keys.toList())
        assertEquals(false, state.showTabBar)

        // A guest may still select DASHBOARD, although it is not among the tabs.
        viewModel.selectTab(TabKey.DASHBOARD)
        waitFor { viewModel.tabStateFlow.value?.selectedTab == TabKey.DASHBOARD }
        viewModel.selectTab(TabKey.PROFILE)
        // Selecting PROFILE as a guest ends with EXPLORE selected.
        waitFor { viewModel.tabStateFlow.value?.selectedTab == TabKey.EXPLORE }
    }

    @Test
    fun anAlertUpdateHidesTheExploreDot() {
        val viewModel = homeViewModel(exploreDot = false)
        // The dot arrives through the alerts flow after construction, so it is awaited rather than
        // read once.
        waitFor { viewModel.tabStateFlow.value?.tabs?.get(TabKey.EXPLORE) == DotMarker(false) }
    }

    /**
     * Polls for up to 10 s: idle the main looper, test the condition, sleep 20 ms. When time runs
     * out it throws AssertionError("Timed out"), so an unmet condition fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }
}
