package works.temper.jobapplication.ui

import androidx.appcompat.app.AppCompatActivity
import com.github.michaelbull.result.get
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import works.temper.backend.ApplicationHandlers
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.jobapplication.data.BSNRepository
import works.temper.jobapplication.ui.bsn.BSNViewModel_Factory
import works.temper.jobapplication.ui.bsn.CyvoZaFragment
import works.temper.jobapplication.ui.bsn.CyvoZaFragment_MembersInjector
import works.temper.jobapplication.ui.guidanceflownavigators.CyvoZaFlowNavigator
import works.temper.jobapplication.ui.noshowblocked.NoShowBlockedFlowNavigator
import works.temper.jobapplication.ui.noshowblocked.NoShowBlockedFragment
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.data.shiftapplication.ApplicationSubmissionDataMapper
import works.temper.quatavan.core.data.shiftapplication.AsyncShiftApplicationDataMapper
import works.temper.quatavan.core.data.shiftapplication.ShiftApplication
import works.temper.quatavan.core.data.shiftapplication.ShiftApplicationRepository
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.quatavan.core.data.user.UserDetailMapper
import works.temper.quatavan.core.data.user.UserRepository
import works.temper.quatavan.core.domain.GetUserProfileUseCase
import works.temper.quatavan.core.domain.ShiftApplicationUseCase
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.flownavigation.CompletedFlowEvent
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase
import works.temper.temperAndroid.TemperApplication
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.network.TemperApi
import works.temper.quatavan.core.network.interceptors.ErrorResponseHandleInterceptor
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.shiftapplication.databinding.FragmentMissingSsnBinding
import works.temper.shiftapplication.databinding.FragmentNoShowBlockedBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.content.Context
import org.robolectric.RuntimeEnvironment

/** A blocking step comes back as a MissingStep URL and its flow navigator opens its screen. */
@RunWith(RobolectricTestRunner::class)
class ApplicationStepsTest {

    /**
     * Started in a field initializer, so JUnit's fresh instance per test method gives each test
     * its own backend and state.
     */
    private val backend = Backend().also { Handlers.register(it) }.start()
    /**
     * The email used here is also the key into backend.state.applicants, which is how seeded
     * blocks and the saved SSN reach this worker.
     */
    private val token = backend.state.issueToken("worker@example.com")
    /**
     * The base URL points at the local backend, and the interceptor adds the token header to every
     * GraphQL request.
     */
    private val apollo = QuataVanApolloModule.providesApolloClient(
        object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl },
        OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build(),
    )
    /**
     * Shared by missingStep and by the FlowManager's ShiftApplicationUseCase, so both apply
     * through the same client and token.
     */
    private val repository = ShiftApplicationRepository(
        apollo,
        ApplicationSubmissionDataMapper(DebugTemperLogger()),
        AsyncShiftApplicationDataMapper(DebugTemperLogger()),
    )

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * Re-checks the condition for up to 10 seconds. Each round advances the main looper by 50 ms,
     * then sleeps 10 ms so background threads can answer. The final assertTrue fails the test if
     * time ran out, so a condition that turns true on the third round returns after about 150 ms
     * of looper time.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // The status poll waits on the main looper's clock.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /**
     * One shift, "s1", with the contract agreed, plus the skill and appearance it acknowledges;
     * the last test expects "s1" in the completed application.
     */
    private fun application() = ShiftsApplication(jobId = "j1", shifts = listOf(ShiftsApplication.Application("s1", agreed_for_contract = true)),
        skills_acknowledged = listOf("Barista"), appearances_acknowledged = listOf("Black shirt"))

    /**
     * Blocks on the async apply. get() yields null on an error result, and both null and any
     * result other than MissingStep fail the cast, so the test fails.
     */
    private fun missingStep() = runBlocking {
        repository.applyForShiftsOfJobAsync(application()).get() as ShiftApplication.MissingStep
    }

    /**
     * Checks that NoShowBlockedFlowNavigator claims the deeplink, then opens it into the content
     * view of a fresh activity. Idling the looper lets the fragment transaction commit before
     * single() requires exactly one fragment. Returns the title text.
     */
    private fun openStep(url: String): String {
        val screen = NavigationFlowScreen.Deeplink(url)
        val navigator = NoShowBlockedFlowNavigator()
        assertTrue(navigator.shouldNavigate(screen))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        navigator.navigate(activity, android.R.id.content, screen)
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.single() as NoShowBlockedFragment
        return FragmentNoShowBlockedBinding.bind(fragment.requireView()).title.text.toString()
    }

    @Test
    fun noShowBlockOpensItsScreenNamingTheShiftToRespondTo() {
        // getOrPut keeps an existing applicant. The backend then reports a checkout-response block
        // for shift s9 and match m9.
        backend.state.applicants.getOrPut("worker@example.com") { ApplicationHandlers.Applicant() }.apply {
            blockReasonKey = "checkout_response_required"; blockShiftId = "s9"; blockMatchId = "m9"
        }
        // The title names the blocking shift s9 taken from the returned URL.
        assertEquals("First respond to the checkout of your shift s9.", openStep(missingStep().url))
    }

    @Test
    fun blockReasonsFallBackToUnknownWithoutTheirDetails() {
        // The URL is built by hand, so these cases exercise only the navigator and screen, not the
        // backend.
        val base = "https://staffing.example/shift-application/applicant-is-blocked-from-applying"
        // With multiple blockers the title uses the count from the query, 3.
        assertEquals("First respond to the 3 shifts that are waiting for you.", openStep("$base?reason_key=has_multiple_blockers&count=3"))
        // A single block needs both its shift and its match.
        assertEquals("First respond to the shifts that are waiting for you in your planning.",
            openStep("$base?reason_key=no_show_dispute_response_required&shift_id=s1&count=1"))
        // The no-SSN deeplink is not claimed by this navigator; the last test shows
        // CyvoZaFlowNavigator opening that step.
        assertFalse(NoShowBlockedFlowNavigator().shouldNavigate(NavigationFlowScreen.Deeplink("https://staffing.example/shift-application/user-has-no-ssn")))
    }

    @Test
    fun bsnStepSavesAValidNumberAndTheFlowManagerCompletesTheApplication() {
        // The Robolectric application supplies the error interceptor's context and the data stores
        // for the preference repositories.
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        // A Retrofit API for BSNRepository with the same token header, plus the app's
        // error-response interceptor.
        val api = QuataVanApiModule.provideRetrofitWithGson(
            object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl },
            OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.addInterceptor(ErrorResponseHandleInterceptor(app)).build(),
        ).create(TemperApi::class.java)
        // One NavigateNextFlowUseCase instance is shared by the FlowManager and both use cases.
        val navigateNext = NavigateNextFlowUseCase()
        // NoShowBlockedFlowNavigator is listed before CyvoZaFlowNavigator; here only the latter
        // claims the no-SSN step.
        val flowManager = FlowManager(
            listOf(NoShowBlockedFlowNavigator(), CyvoZaFlowNavigator()),
            navigateNext,
            GetUserProfileUseCase(UserRepository(apollo, UserDetailMapper(DebugTemperLogger())), navigateNext,
                OnboardingPreferencesRepository(app.dataStore), UserPreferencesRepository(app.dataStore)),
            ShiftApplicationUseCase(navigateNext, repository),
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Attached before the application starts, so the flow manager has a container to place
        // step fragments in.
        flowManager.attachActivity(activity, android.R.id.content)
        val completed = mutableListOf<CompletedFlowEvent>()
        // Observing with the set-up activity as owner delivers completion events while it is
        // started.
        flowManager.completedFlows.observe(activity) { completed += it }
        // What the application's component does when the step attaches.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Runs before any fragment attaches. The cast means only a CyvoZaFragment is expected
            // in this activity.
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // The view model gets the same flowManager, so saving the BSN can resume the
                // application.
                CyvoZaFragment_MembersInjector.injectViewModel(f as CyvoZaFragment, BSNViewModel_Factory.newInstance(BSNRepository(api), flowManager))
            }
        }, false)

        // The application stops at the BSN step, which the flow manager opens.
        runBlocking { flowManager.startShiftApplication(application()) }
        // Waits until the BSN step is the only fragment; the flow manager's navigation may land
        // after several looper rounds.
        await { activity.supportFragmentManager.fragments.singleOrNull() is CyvoZaFragment }
        val binding = FragmentMissingSsnBinding.bind(activity.supportFragmentManager.fragments.single().requireView())

        // The action starts disabled while the agreement is unchecked and the number is empty.
        assertFalse(binding.btnAction.isEnabled)
        binding.checkBoxSSNAgreement.isChecked = true
        // Under the Dutch BSN eleven test, 123456789 gives a weighted sum of 147, which is not a
        // multiple of 11.
        binding.etSSNNumber.setText("123456789")
        binding.btnAction.performClick()
        // An invalid number surfaces on the input's error rather than as a completed flow.
        await { binding.tvSSNInput.error == "This is not a valid BSN." }

        // 123456782 gives a weighted sum of 154, or 14 × 11, so it passes. The agreement stays
        // checked from before.
        binding.etSSNNumber.setText("123456782")
        binding.btnAction.performClick()
        // Completion follows once the number is saved and the application is resubmitted.
        await { completed.isNotEmpty() }
        // The backend keeps the saved number on the same applicant entry that the token maps to.
        assertEquals("123456782", backend.state.applicants["worker@example.com"]?.ssn)
        // Exactly one event is expected, a job application whose applied shifts are just "s1".
        val event = completed.single() as CompletedFlowEvent.JobApplication
        assertEquals(listOf("s1"), event.application.applied.map { it.id })
    }
}
