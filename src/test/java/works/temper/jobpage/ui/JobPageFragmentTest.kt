/*
 * Checks the job page fragment against a backend started for each test. Most tests build the
 * fragment by hand in open(), which points Retrofit and Apollo at the backend's base URL, injects
 * a recording navigator and the guest preferences, and attaches the fragment to a bare activity.
 * One test instead starts the host activity from a view intent. Asynchronous work only lands while
 * waitFor() runs the main looper. Assertions read the text of the laid-out recycler view, the
 * backend's record of job views, the navigator's log and the stored guest choices.
 */
package works.temper.jobpage.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.R as TemperR
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import works.temper.jobpage.databinding.FragmentJobPageBinding
import works.temper.jobpage.navigator.JobPageNavigator
import works.temper.jobpage.ui.JobPageViewModel.State
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.cache.CacheImpl
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.data.job.JobDataMapper
import works.temper.quatavan.core.data.job.JobRepository
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.core.network.TemperApi
import works.temper.quatavan.core.viewmodel.ViewModelFactory
import works.temper.regulations.RulesAndRegulationBottomSheetDialog
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.startBackend

/** The job page opens a job from the backend, logs the view, and applies for the chosen shift. */
@RunWith(RobolectricTestRunner::class)
class JobPageFragmentTest {

    /**
     * Started when the test instance is built and stopped in stop() after each test. JUnit builds
     * a new instance for every test method, so each test gets its own backend.
     */
    private val backend = startBackend()

    /**
     * Navigator calls in order, as "login" or "apply <jobId> <shiftIds>". Tests compare the whole
     * list, so any extra call fails them.
     */
    private val opened = mutableListOf<String>()

    /**
     * Records calls instead of navigating, so a test sees what the fragment asked for without a
     * login or application screen running.
     */
    private val navigator = object : JobPageNavigator {
        override fun openLogin(context: Context) {
            opened += "login"
        }

        // negotiate is not recorded, so the log reads the same for both values.
        override fun openShiftApplication(context: Context, jobId: String, shiftIds: List<String>, negotiate: Boolean) {
            opened += "apply $jobId $shiftIds"
        }
    }

    @After
    fun stop() = backend.stop()

    /**
     * Builds the fragment outside the app's own dependency graph, on a repository that talks to
     * the backend. A null shiftId opens the job without a chosen shift. The call returns once the
     * state is no longer Loading, which can be Loaded or Error. It can also return after waitFor's
     * deadline with Loading still set.
     */
    private fun open(jobId: String, shiftId: String?, guest: Boolean = false): JobPageFragment {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as TemperApplication
        // Grants the two network permissions to the application before any request is made.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val server = object : ServerEnvironmentProvider {
            override val baseUrl = backend.baseUrl
        }
        val api = QuataVanApiModule.provideRetrofitWithGson(server, OkHttpClient()).create(TemperApi::class.java)
        val apollo = QuataVanApolloModule.providesApolloClient(server, OkHttpClient())
        val repository = JobRepository(api, apollo, JobDataMapper(DebugTemperLogger()), MemoryCache(CacheImpl()))
        val guests = GuestUserPreferencesRepository(app.dataStore)
        // Blocks until the flag is stored, so the fragment reads the intended value from its first
        // load. The default false means a non-guest user.
        runBlocking { guests.setIsGuestUserFlag(guest) }

        val fragment = JobPageFragment.create(jobId, shiftId, JobPageFragment.TransitionData("", "", "", ""))
        // Runs the members injector by hand, with one lambda per injected member. The factory
        // knows only JobPageViewModel, built on the repository above, so any other view model
        // request would find no provider.
        JobPageFragment_MembersInjector.create(
            { ViewModelFactory(mapOf(JobPageViewModel::class.java to Provider<ViewModel> { JobPageViewModel(repository) })) },
            { app.analyticsService },
            { navigator },
            { guests },
        ).injectMembers(fragment)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its view exists before waitFor starts
        // polling the state.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.state() !is State.Loading }
        return fragment
    }

    /** Runs the main looper until [done], as the app's background work comes back to it. */
    private fun waitFor(done: () -> Boolean) {
        // A 20 second cap. When it passes, the loop ends without failing, and the caller's next
        // assertion reports what was not reached.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !done()) {
            // idle() runs the tasks posted to the main looper. The sleep then gives background
            // threads time to post their results, which the next pass picks up.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last pass, so work posted just as done() turned true also runs before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Asks the fragment's own view model store for JobPageViewModel, getting the instance the
     * screen already uses, and reads its current state.
     */
    private fun JobPageFragment.state() = (this as androidx.fragment.app.Fragment).let {
        androidx.lifecycle.ViewModelProvider(it)[JobPageViewModel::class.java].state.value
    }

    /**
     * Depth-first list of every TextView's text under view, in child order; other leaf views add
     * nothing. Only children that are laid out appear, so callers measure and lay out the recycler
     * first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aJobLinkOpensTheJobPageFromTheAppStart() {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        // A view intent with a job link starts the whole app. The page is looked up on every poll,
        // because the nav host's fragments change while navigation runs.
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://staffing.example/jobs/f-j1"))).setup().get()
        val page = { activity.supportFragmentManager.findFragmentById(TemperR.id.nav_host)?.childFragmentManager?.fragments?.filterIsInstance<JobPageFragment>()?.firstOrNull() }
        waitFor { page()?.state() is State.Loaded }

        val binding = FragmentJobPageBinding.bind(page()!!.requireView())
        // A zero spec measures unbounded. The 1080 by 4000 layout then gives the recycler room to
        // bind enough rows for texts() to find the title.
        binding.rvJobPage.measure(0, 0)
        binding.rvJobPage.layout(0, 0, 1080, 4000)
        assertTrue(texts(binding.rvJobPage).toString(), "Cafe Central" in texts(binding.rvJobPage))
        // The link names only a job, so the backend logs one view with no shift.
        assertEquals(listOf("j1" to null), backend.state.jobViews)
    }

    @Test
    fun showsTheJobLogsTheViewAndAppliesForTheChosenShift() {
        val fragment = open("j1", "s1")
        val binding = FragmentJobPageBinding.bind(fragment.requireView())
        binding.rvJobPage.measure(0, 0)
        binding.rvJobPage.layout(0, 0, 1080, 4000)

        val shown = texts(binding.rvJobPage)
        assertTrue(shown.toString(), "Cafe Central" in shown)
        assertTrue(shown.toString(), "Serve drinks and clear tables on the terrace." in shown)
        assertEquals(listOf("j1" to "s1"), backend.state.jobViews)
        assertTrue(shown.toString(), "Damrak 1, Amsterdam" in shown)
        // The rules row opens the rules and regulations sheet.
        (0 until binding.rvJobPage.childCount).map { binding.rvJobPage.getChildAt(it) }.first { "Black shirt" in texts(it) }.performClick()
        waitFor { fragment.childFragmentManager.findFragmentByTag(RulesAndRegulationBottomSheetDialog.TAG) != null }
        assertTrue(fragment.childFragmentManager.findFragmentByTag(RulesAndRegulationBottomSheetDialog.TAG) is RulesAndRegulationBottomSheetDialog)

        // The apply button sends the job and the chosen shift to the navigator. The shift list
        // prints as [s1].
        binding.viewApplyShift.btnApplyShift.performClick()
        waitFor { opened.isNotEmpty() }
        assertEquals(listOf("apply j1 [s1]"), opened)
    }

    @Test
    fun aGuestSignsUpFirstAndKeepsTheChoice() {
        // A guest who taps apply is sent to login instead of applying.
        val fragment = open("j1", "s1", guest = true)
        assertTrue(fragment.state().toString(), fragment.state() is State.Loaded)
        FragmentJobPageBinding.bind(fragment.requireView()).viewApplyShift.btnApplyShift.performClick()
        waitFor { opened.isNotEmpty() }

        assertEquals(listOf("login"), opened)
        // A second repository on the same data store proves the job and shift were written, not
        // just held in memory.
        val guests = GuestUserPreferencesRepository((org.robolectric.RuntimeEnvironment.getApplication() as TemperApplication).dataStore)
        assertEquals("j1", runBlocking { guests.getSelectedJobId() })
        assertEquals(setOf("s1"), runBlocking { guests.getSelectedShifts() })
    }

    @Test
    fun anUnknownJobShowsTheErrorState() {
        // A job id the backend does not know ends in State.Error. The error widget shows, and no
        // view is logged.
        val fragment = open("nope", null)
        val binding = FragmentJobPageBinding.bind(fragment.requireView())

        assertTrue(fragment.state() is State.Error)
        assertEquals(View.VISIBLE, binding.errorStateWidget.visibility)
        assertTrue(backend.state.jobViews.isEmpty())
    }
}
