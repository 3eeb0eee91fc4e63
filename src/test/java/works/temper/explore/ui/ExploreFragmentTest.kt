/*
 * Drives the Explore screen end to end under Robolectric. ExploreFragmentTestApplication builds
 * the core Dagger component against an in-process Backend and records navigator calls in opened
 * instead of navigating. Each test seeds backend or DataStore state and then calls open(). open()
 * adds the fragment to a plain activity and pumps the main looper with manual layouts until the
 * expected shift text appears. The test then asserts on the rendered rows and the ViewModel's
 * items. The last test runs the whole app with its host activity instead, using the shared testing
 * helpers to start a backend, sign in, wait and sign out.
 */
package works.temper.explore.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import databinding.RequirementsBinding
import java.time.Duration
import works.temper.jobapplication.ui.requirement.JobRequirementsFragment
import works.temper.jobpage.databinding.FragmentJobPageBinding
import works.temper.jobpage.ui.JobPageFragment
import works.temper.temperAndroid.R as TemperR
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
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
import org.robolectric.annotation.Config
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.backend.BackendState
import works.temper.backend.ProfileHandlers
import works.temper.explore.databinding.FragmentExploreBinding
import works.temper.explore.databinding.ListItemCompleteYourProfileBinding
import works.temper.explore.databinding.ListItemCreateAccountAsGuestBinding
import works.temper.explore.navigator.ExploreNavigator
import works.temper.explore.ui.uimodel.CompleteProfileBannerUiModel
import works.temper.explore.ui.uimodel.CreateAccountAsGuestUIModel
import works.temper.explore.ui.uimodel.NotifyAvailableShiftUIModel
import works.temper.explore.ui.uimodel.ShiftUIModel
import works.temper.quatavan.core.QuataVanEntryPointAccessors
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.di.DaggerQuataVanCoreComponent
import works.temper.quatavan.core.di.ModuleNavigator
import works.temper.quatavan.core.di.NavigatorProvider
import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.quatavan.core.di.module.PreferencesModule
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.domain.preferences.RegionSettingsPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository

/** An application that holds the core component on the stand-in backend and the Explore navigator, as the app's does. */
class ExploreFragmentTestApplication : Application(), QuataVanComponentProvider, NavigatorProvider, GeneratedComponentManager<Any> {
    /**
     * Started on first access, usually when the core component reads its base URL.
     */
    val backend: Backend by lazy { Backend().also { Handlers.register(it) }.start() }
    /**
     * Navigator calls recorded in order as plain labels. For example, opening a card with job id
     * j1 adds "job j1".
     */
    val opened = mutableListOf<String>()
    val dataStore by lazy { PreferencesModule.providePreferencesDataStore(this) }

    /**
     * Built on the first provideQuataVanCoreComponent call. Both base-URL inputs read the same
     * backend, and no flow navigators are given.
     */
    private val core by lazy {
        DaggerQuataVanCoreComponent.builder()
            .provideApplication(this)
            .provideAppVersion("1.0")
            .provideUserAgentType("android")
            .provideBaseUrl(backend.baseUrl)
            .providesEnvironment(object : ServerEnvironmentProvider {
                override val baseUrl = backend.baseUrl
            })
            .provideFlowNavigators(emptyList())
            .build()
    }

    /**
     * Each method records a label instead of opening a screen, so tests assert on opened.
     */
    private val navigator = object : ExploreNavigator {
        override fun openCompleteProfile(context: Context) { opened += "profile" }
        override fun openJobDetailFragment(context: Context, view: View, shiftUIModel: ShiftUIModel) { opened += "job ${shiftUIModel.jobId}" }
        override fun openLogin(context: Context) { opened += "login" }
        override fun openFilters(context: Context) { opened += "filters" }
    }

    override fun provideQuataVanCoreComponent() = core

    /**
     * Every navigator key resolves to this one object; key.cast throws ClassCastException for a
     * type it does not implement.
     */
    override fun <T : ModuleNavigator> get(key: Class<T>): T? = key.cast(navigator)

    /**
     * The same entry point the region and country lookups read, over the shared DataStore.
     */
    override fun generatedComponent(): Any = object : QuataVanEntryPointAccessors, GeneratedComponent {
        override fun getSettingsPreferenceStore() = RegionSettingsPreferencesRepository(dataStore)
        override fun countryProvider() = UserPreferencesRepository(dataStore)
    }
}

/** The Explore tab shows the feed from the backend, by date; a card opens its job. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExploreFragmentTestApplication::class)
class ExploreFragmentTest {

    private val app by lazy { RuntimeEnvironment.getApplication() as ExploreFragmentTestApplication }

    @After
    fun stop() {
        // Resets the top-level guest-banner flag, so a banner closed in one test is shown again in
        // the next.
        shouldHideGuestWelcomeBanner = false
        (RuntimeEnvironment.getApplication() as? ExploreFragmentTestApplication)?.backend?.stop()
    }

    /**
     * Collects every TextView's text under a view, depth first. Other leaf views contribute
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private lateinit var fragment: ExploreFragment

    /**
     * Grants the network permissions and stores the guest flag before the fragment starts reading
     * it. Then it waits up to 20 seconds for the feed to show.
     */
    private fun open(guest: Boolean): FragmentExploreBinding {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        runBlocking { GuestUserPreferencesRepository(app.dataStore).setIsGuestUserFlag(guest) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = ExploreFragment()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = FragmentExploreBinding.bind(fragment.requireView())
        val deadline = System.currentTimeMillis() + 20_000
        // Each pass idles the looper so posted work runs, then measures and lays the list out at
        // 1080 by 6000 px so rows get bound. It sleeps 20 ms while background requests complete.
        // On timeout the binding is returned as is, and the caller's assertions fail.
        while (System.currentTimeMillis() < deadline && "Cafe Central" !in texts(binding.rvExplore)) {
            shadowOf(Looper.getMainLooper()).idle()
            binding.rvExplore.measure(0, 0)
            binding.rvExplore.layout(0, 0, 1080, 6000)
            Thread.sleep(20)
        }
        return binding
    }

    @Test
    fun theFeedShowsTheDaysShiftsAndACardOpensItsJob() {
        val binding = open(guest = true)
        val shown = texts(binding.rvExplore)

        assertTrue(shown.toString(), "Cafe Central" in shown && "Hotel Noord" in shown)
        // A guest is offered an account above the feed, and the "notify me" row under a day's shifts.
        val items = ViewModelProvider(fragment)[ExploreViewModel::class.java].state.value!!.items
        assertTrue(items.first() is CreateAccountAsGuestUIModel)
        assertTrue(items.any { it is NotifyAvailableShiftUIModel })
        // The first laid-out row holding the expected shift text is the card. Clicking it goes
        // through openJobDetailFragment.
        val card = (0 until binding.rvExplore.childCount).map { binding.rvExplore.getChildAt(it) }
            .first { "Cafe Central" in texts(it) }
        card.performClick()
        assertEquals(listOf("job j1"), app.opened)
    }

    /**
     * Re-reads the items of whichever fragment open() created last.
     */
    private fun items() = ViewModelProvider(fragment)[ExploreViewModel::class.java].state.value!!.items

    private fun child(binding: FragmentExploreBinding, index: Int) = binding.rvExplore.getChildAt(index)

    @Test
    fun aClosedGuestBannerStaysHiddenOnTheNextVisit() {
        val binding = open(guest = true)
        // Row 0 is the guest banner, matching the item order checked in the first test.
        ListItemCreateAccountAsGuestBinding.bind(child(binding, 0)).close.performClick()
        assertTrue(items().none { it is CreateAccountAsGuestUIModel })

        // A second open builds a new activity and fragment, yet the banner stays gone because the
        // flag is only reset in @After.
        open(guest = true)
        assertTrue(items().none { it is CreateAccountAsGuestUIModel })
    }

    @Test
    fun aWorkersUnfinishedProfileShowsItsProgressAndOpensTheProfile() {
        val email = "wes@example.com"
        // Seeds an account and a profile for this email with only a bio filled in.
        app.backend.state.accounts[email] = BackendState.Account(email, "Wes Worker")
        app.backend.state.profiles[email] = ProfileHandlers.Profile().apply { bio = "Barista" }
        runBlocking {
            // A token the backend issued for this email, saved where the app reads authentication
            // from, so the feed loads as this worker.
            AuthenticationPreferencesRepository(app.dataStore).setAuthenticationTokenValue(app.backend.state.issueToken(email))
            // As the app's start does; the banner's flag is on in the remote config's defaults.
            app.provideQuataVanCoreComponent().provideFeatureFlagsRepository().init()
        }
        val binding = open(guest = false)

        // One of the six steps done.
        assertEquals(16, (items().first() as CompleteProfileBannerUiModel).progress)
        // For a worker, row 0 is this banner, and its button calls openCompleteProfile.
        ListItemCompleteYourProfileBinding.bind(child(binding, 0)).completeButton.performClick()
        assertEquals(listOf("profile"), app.opened)
    }

    /**
     * From the app's start: a worker opens a job from the feed, where the Explore
     * navigator puts its page in the host's place, and applies: the application's step opens, and
     * once applied home shows the shift applied to.
     */
    @Test
    @Config(application = TemperApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
    fun aJobOpenedOnTheFeedAppliesThroughTheApplicationsSteps() {
        // This test runs under the real application class, so it uses the testing helpers' backend
        // rather than the test application's.
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        val backend = startBackend(app)
        // Everything after the backend starts is inside try, so stopSignedOut runs even when an
        // await times out.
        try {
            backend.state.region = "UK"
            backend.signIn("worker@example.com")
            val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
            // Returns the first fragment of the type in the given list that is resumed, skipping
            // hidden or stopped ones.
            fun <T> shown(type: Class<T>, fragments: () -> List<Fragment>) = fragments().filterIsInstance(type).firstOrNull { (it as Fragment).isResumed }
            // Home is ready once it is the nav host's primary navigation fragment.
            await { (activity.supportFragmentManager.findFragmentById(TemperR.id.nav_host) as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment is HomeFragment }
            // Runs the flow from the home feed back to home. It is called twice, so it looks up
            // every fragment again instead of keeping references.
            fun applyFromFeed() {
                val home = (activity.supportFragmentManager.findFragmentById(TemperR.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment as HomeFragment
                await { shown(ExploreFragment::class.java) { home.childFragmentManager.fragments } != null }
                val feed = FragmentExploreBinding.bind(shown(ExploreFragment::class.java) { home.childFragmentManager.fragments }!!.requireView()).rvExplore
                // A lambda rather than a value, because the RecyclerView's children change while
                // waiting.
                val card = { (0 until feed.childCount).map { feed.getChildAt(it) }.firstOrNull { "Cafe Central" in texts(it) } }
                await { card() != null }
                card()!!.performClick()

                // The job page is looked up in the activity's fragment manager rather than home's,
                // because the navigator places it there.
                val page = { shown(JobPageFragment::class.java) { activity.supportFragmentManager.fragments } }
                // Waits until the page has loaded enough to enable its apply button.
                await { page()?.let { FragmentJobPageBinding.bind(it.requireView()).viewApplyShift.btnApplyShift.isEnabled } == true }
                // The page names the address and, with no position of the device's, the distance the card showed.
                await { texts(page()!!.requireView()).containsAll(listOf("Damrak 1, Amsterdam", "1.0")) }
                FragmentJobPageBinding.bind(page()!!.requireView()).viewApplyShift.btnApplyShift.performClick()

                // The requirements step also appears in the activity's own fragment manager.
                val step = { shown(JobRequirementsFragment::class.java) { activity.supportFragmentManager.fragments } }
                await { step() != null }
                val binding = RequirementsBinding.bind(step()!!.requireView())
                await { binding.recyclerView.childCount > 0 }
                // The message under the ticks ticks them all; then the application goes through.
                (0 until binding.recyclerView.childCount).map { binding.recyclerView.getChildAt(it) }
                    .single { it.findViewById<TextView?>(TemperR.id.tvHeader)?.text == app.getString(TemperR.string.missing_skills_and_regulations_text) }
                    .performClick()
                // The button becomes enabled only once every requirement is ticked.
                await { binding.loadingButton.isEnabled }
                binding.loadingButton.performClick()
                // Each check advances the main looper by 200 ms so delayed transitions run. The
                // wait ends when the step is gone and the nav host is back on home.
                await {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                    activity.supportFragmentManager.fragments.none { it is JobRequirementsFragment } && activity.findNavController(TemperR.id.nav_host).currentDestination?.id == TemperR.id.home
                }
            }
            applyFromFeed()
            // The backend recorded a match for shift s1 from the first application.
            assertTrue(backend.state.planning.matches.any { it.shiftId == "s1" })
            // The confirmation is searched for anywhere in the window's view tree, not only inside
            // one fragment.
            await { texts(activity.window.decorView).any { it == "You applied for 1 shift." } }
            // Applying again for that shift asks only for what wasn't acknowledged yet; the server refuses it.
            applyFromFeed()
            // The refusal shows up as a different message in the same window.
            await { texts(activity.window.decorView).any { it == "1 shift is no longer available to you." } }
        } finally {
            // Runs on every exit path, whether the test passes or fails.
            backend.stopSignedOut(app)
        }
    }
}
