/*
 * Launches HostActivity under Robolectric with a launcher or VIEW intent and polls its
 * NavController until the expected destination shows. The tests cover first start, deep links, the
 * error screen's retry, home's tabs, and the region and server settings. Tests without a backend
 * see a fresh install, while the others start one, sign in where needed and clear it at their end.
 * await and awaitDestination drain the main looper every 20 ms for up to ten seconds and then
 * assert once more, so a timeout reports the state actually reached. The last two tests check the
 * server override and that the app and its core graph share their clients.
 */
package works.temper.temperAndroid

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.navigation.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import work.temper.navigation.params.SetNewPasswordParams
import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.temperAndroid.host.HostActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import works.temper.backend.Backend
import works.temper.backend.BackendState
import works.temper.backend.Handlers
import works.temper.backend.IdentityHandlers
import works.temper.backend.ProfileHandlers
import work.temper.navigation.params.ShiftDetailsParams
import works.temper.testing.signIn
import works.temper.testing.stopSignedOut
import works.temper.profile.ui.profile.ProfileFragment
import works.temper.quatavan.planning.ui.overview.PlanningOverviewFragment
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import works.temper.explore.ui.ExploreFragment
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment
import works.temper.freeflextestlab.TestLabPreferences
import works.temper.freeflextestlab.TestLabEnvironmentType
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository

/** The app's start from its launcher activity, and deep links into it. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun freshInstallStartsAtGetStarted() {
        val navController = launch(Intent(Intent.ACTION_MAIN))

        // With no stored session, the app starts at get started.
        awaitDestination(navController, R.id.fragment_get_started)
    }

    @Test
    fun passwordResetLinkOpensSetNewPasswordOverTheFirstScreen() {
        // The link's email is encoded once; its plus stays a plus.
        val link = Uri.parse("https://staffing.example/password/reset/tok123?email=ann%2Bshifts%40example.com")
        val navController = launch(Intent(Intent.ACTION_VIEW, link))

        awaitDestination(navController, R.id.set_new_password)
        // The reset's email and token travel as parcelable params under Destination.PARAMS.
        val params = navController.currentBackStackEntry!!.arguments!!.getParcelable<SetNewPasswordParams>(Destination.PARAMS)
        assertEquals(SetNewPasswordParams("ann+shifts@example.com", "tok123"), params)
        // The reset screen sits over get started, so Back returns there.
        assertEquals(R.id.fragment_get_started, navController.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun errorScreensRetryOpensTheLaunchLinkAgain() {
        val link = Uri.parse("https://staffing.example/password/reset/tok123?email=ann%40example.com")
        val navController = launch(Intent(Intent.ACTION_VIEW, link))
        awaitDestination(navController, R.id.set_new_password)
        // Popping returns to get started, where the error state widget is shown.
        navController.popBackStack()
        awaitDestination(navController, R.id.fragment_get_started)

        val errorScreen = (navController.context as HostActivity).findViewById<View>(R.id.error_state_widget)!!
        // Its call to action retries the intent the app was launched with.
        errorScreen.findViewById<View>(R.id.btnCallToAction)!!.performClick()

        // Retrying opens the reset screen again.
        awaitDestination(navController, R.id.set_new_password)
    }

    /** A link the router's handlers don't take opens the destination GetDeepLinkUseCase reads from it. */
    @Test
    fun aSignedInWorkersShiftLinkOpensTheShiftsDetailsOverHome() {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        // Signing in before launch gives the app a stored session at start.
        val backend = works.temper.testing.startBackend(app).apply { signIn("worker@example.com") }
        // An onboarded worker, whom the server answers with the user.
        val account = backend.state.accounts.getValue("worker@example.com").apply { phoneNumber = "+31600000000" }
        // The address, the photo and a valid id check complete the worker's onboarding on the
        // server side.
        backend.state.homeAddresses[account.email] = IdentityHandlers.HomeAddress("1 High Street", "SW1A 1AA", "London", null)
        backend.state.profiles[account.email] = ProfileHandlers.Profile().apply { photo = "photo.jpg" }
        backend.state.idValidations[account.email] = mutableListOf(IdentityHandlers.Validation(account.id).apply { valid = true })
        // The path carries shift id s1 and match id m-1.
        val navController = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://staffing.example/shift/s1/m/m-1")))

        awaitDestination(navController, R.id.shiftDetails)
        assertEquals(ShiftDetailsParams(matchId = "m-1", shiftId = "s1"), navController.currentBackStackEntry!!.arguments!!.getParcelable<ShiftDetailsParams>(Destination.PARAMS))
        // The details open over home rather than as the only entry.
        assertEquals(R.id.home, navController.previousBackStackEntry!!.destination.id)
        // The referrals page is a dashboard path the use case reads before its dashboard branch.
        (navController.context as HostActivity).handleNavigation(links.DeepLink("https://staffing.example/dashboard/referrals".toHttpUrl()))
        awaitDestination(navController, R.id.web_view)
        // A dashboard link opens home in place of the one below, so Back leaves the app.
        (navController.context as HostActivity).handleNavigation(links.DeepLink("https://staffing.example/dashboard".toHttpUrl()))
        await { navController.currentDestination?.id == R.id.home && navController.previousBackStackEntry == null }
        (navController.context as HostActivity).onBackPressedDispatcher.onBackPressed()
        // Back from a lone home finishes the activity.
        assertEquals(true, (navController.context as HostActivity).isFinishing)
        backend.stopSignedOut(app)
    }

    @Test
    fun storedSessionOpensHomeWithItsTabBarAndTheExplorePageAndSwitchesTabs() {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        // The Backend is made here rather than through startBackend, so the Test Lab settings that
        // point the app at it are set by hand below.
        val backend = Backend().also { Handlers.register(it) }.start()
        backend.state.accounts["worker@example.com"] = BackendState.Account("worker@example.com", "Wes Worker")
        TestLabPreferences(app, RegionSettingsProvider.getInstance(app)).run {
            testLabEnabled = true
            // Once the Test Lab is enabled with a custom build type, the app's base URL becomes
            // this backend's.
            saveTestBuildType(TestLabEnvironmentType.Custom(backend.baseUrl))
        }
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).setAuthenticationTokenValue(backend.state.issueToken("worker@example.com")) }
        val navController = launch(Intent(Intent.ACTION_MAIN))
        awaitDestination(navController, R.id.home)

        val activity = navController.context as HostActivity
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // Home is the nav host's primary fragment, and its tabs hold their pages as child
        // fragments.
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        // The feed and its banner wait for the feature flags, which the app fetches at start.
        await { home.childFragmentManager.fragments.any { it is ExploreFragment && it.isResumed && "Complete your profile" in texts(it.requireView()) } }

        val tabs = ArrayList<View>()
        // Each label is searched for under the bottom navigation and the views found go into one
        // list, so three entries mean one match per label, in the order Explore, Dashboard,
        // Profile.
        for (name in listOf("Explore", "Dashboard", "Profile")) home.requireView().findViewById<View>(R.id.bottomNavigation)!!.findViewsWithText(tabs, name, View.FIND_VIEWS_WITH_TEXT)
        assertEquals(3, tabs.size)

        // Each tab's page gets its fields from the app's graph and shows what the server holds.
        tap(tabs[1])
        // The backend holds no matches for this worker, so the count is zero.
        await { home.childFragmentManager.fragments.any { it is PlanningOverviewFragment && it.isResumed && "Upcoming shifts (0)" in texts(it.requireView()) } }
        tap(tabs[2])
        // The profile page shows the account name the backend holds.
        await { home.childFragmentManager.fragments.any { it is ProfileFragment && it.isResumed && "Wes Worker" in texts(it.requireView()) } }
        // Clears the stored token and stops the backend so that later tests start signed out.
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
        backend.stop()
    }

    @Test
    fun aLauncherStartLoadsTheChosenRegionsSettings() {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        val backend = works.temper.testing.startBackend(app)
        // This region feature is switched on only on the server.
        backend.state.features["no_show_dispute"] = true
        // With a country marked as chosen, the start fetches that region's settings.
        runBlocking { OnboardingPreferencesRepository(app.dataStore).setCountrySelectedFlag(true) }
        launch(Intent(Intent.ACTION_MAIN))
        // A feature the built-in defaults leave off is on as the server's settings say.
        await { runBlocking { RegionSettingsProvider.getInstance(app).isRegionFeatureAvailable("no_show_dispute") } }
        backend.stop()
    }

    /**
     * Climbs from the label to the first view with a click listener and clicks it; this throws if
     * no view up the chain has a listener.
     */
    private fun tap(label: View) = generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /**
     * Collects the texts of all TextViews below the view, depth first; other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun serverIsTheRegionsUnlessTheTestLabOverridesIt() {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        // Without the Test Lab, the base URL is the region's.
        assertEquals("https://staffing.example/", app.serverEnvironment.baseUrl)

        val testLab = app.getSharedPreferences("works.temper.temper_android.test.preferences.file.key", Context.MODE_PRIVATE)
        // A custom build type and URL alone do not switch the server.
        testLab.edit()
            .putString("works.temper.temper_android.test.preferences.build_type", "Custom")
            .putString("works.temper.temper_android.test.preferences.custom.baseurl", "http://127.0.0.1:8123/")
            .commit()
        assertEquals("https://staffing.example/", app.serverEnvironment.baseUrl)

        // Only the enabled flag makes the custom URL take effect.
        testLab.edit().putBoolean("works.temper.temper_android.test.preferences.enabled", true).commit()
        assertEquals("http://127.0.0.1:8123/", app.serverEnvironment.baseUrl)
    }

    @Test
    fun appBuildsTheCoreGraphThatItsClientsComeFrom() {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        // The application itself provides the core component.
        val core = (app as QuataVanComponentProvider).provideQuataVanCoreComponent()

        assertSame(app, core.providesApplication())
        // These are the same instances, so the app's clients are the graph's.
        assertSame(core.provideOkHttp(), app.okHttpClient)
        assertSame(core.providePreferencesDataStore(), app.dataStore)
    }

    private fun launch(intent: Intent): NavController {
        val app = RuntimeEnvironment.getApplication()
        // Network permissions are granted before the activity is built, and setup() then drives it
        // to resumed.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get().findNavController(R.id.nav_host)
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // The condition is checked before each round, so one that is already true returns at once.
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Asserting once more after the deadline lets a condition that turned true on the last
        // round pass.
        assertEquals(true, condition())
    }

    private fun awaitDestination(navController: NavController, destinationId: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        // Uses the same polling, but compares the current destination id.
        while (navController.currentDestination?.id != destinationId && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // On timeout, the failure shows the destination that was actually reached.
        assertEquals(destinationId, navController.currentDestination?.id)
    }
}
