/*
 * Builds the core Dagger component against a locally started Backend and asks its flow manager for
 * next steps. Three FlowNavigator objects record into opened instead of changing screens. Their
 * list order matters: a screen goes to the first navigator whose shouldNavigate accepts it, even
 * though the last one accepts everything. An activity must be attached before a step can open a
 * screen.
 */
package works.temper.quatavan.core.flownavigation

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.di.DaggerQuataVanCoreComponent

/** The core graph's flow manager: which screen a flow's next step opens. */
@RunWith(RobolectricTestRunner::class)
class FlowManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = Backend().also { Handlers.register(it) }.start()
    /**
     * Each navigate call appends the navigator's name and the screen, so the assertion shows both
     * who handled the step and what was opened.
     */
    private val opened = mutableListOf<Pair<String, NavigationFlowScreen>>()

    private fun navigator(name: String, takes: (NavigationFlowScreen) -> Boolean) = object : FlowNavigator {
        override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {
            opened += name to screen
        }

        override fun shouldNavigate(screen: NavigationFlowScreen) = takes(screen)
    }

    /**
     * The base URL and the environment both point at the local backend, so every call the flow
     * manager makes goes there.
     */
    private val flowManager = DaggerQuataVanCoreComponent.builder()
        .provideApplication(app)
        .provideAppVersion("1.0")
        .provideUserAgentType("android")
        .provideBaseUrl(backend.baseUrl)
        .providesEnvironment(object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl })
        .provideFlowNavigators(
            listOf(
                navigator("email") { it == NavigationFlowScreen.Email },
                navigator("education") { it == NavigationFlowScreen.OnboardingEducation },
                navigator("any") { true },
            )
        )
        .build()
        .provideFlowManager()

    @After
    fun stop() = backend.stop()

    @Test
    fun aSignedOutWorkersNextOnboardingStepOpensTheFirstNavigatorThatTakesIt() {
        // The network permissions are granted before the step, for code that checks them.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        flowManager.attachActivity(activity, android.R.id.content)

        // The step may post navigation to the main thread. Idling the looper runs that work before
        // the assertion.
        runBlocking { flowManager.nextOnboardingStep() }
        shadowOf(Looper.getMainLooper()).idle()

        // Only "education" is recorded. Since it comes first, the catch-all "any" navigator after
        // it is never asked about this screen.
        assertEquals(listOf("education" to NavigationFlowScreen.OnboardingEducation), opened)
    }

    @Test
    fun withoutAFlowThereIsNoNextStep() {
        // With no flow started, next returns Ok(false) rather than an error.
        assertEquals(Ok(false), runBlocking { flowManager.next() })
    }
}
