/*
 * Hosts the onboarding education in a bare AppCompatActivity with a generated container id,
 * outside the host activity. It pages through with the finish button, then checks the seen flag in
 * the data store and the next screen emitted by the navigate-next-flow use case. No backend is
 * started; the test uses only the app's data store and the user screens graph.
 */
package works.temper.userscreens

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import android.widget.Button
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.temperAndroid.TemperApplication
import works.temper.userscreens.di.UserScreensGraph
import works.temper.userscreens.ui.education.OnboardingEducationFlowNavigator

/** The education opens as the onboarding flow's step, pages through, and on confirming is marked seen and hands on to the email step. */
@RunWith(RobolectricTestRunner::class)
class EducationJobTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication

    @Test
    fun educationPagesThroughAndIsMarkedSeen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A generated id on a FrameLayout set as the content, giving the navigator a container to
        // place its fragment in.
        val container = View.generateViewId()
        activity.setContentView(android.widget.FrameLayout(activity).apply { id = container })
        val navigator = OnboardingEducationFlowNavigator()
        assertTrue(navigator.shouldNavigate(NavigationFlowScreen.OnboardingEducation))
        navigator.navigate(activity, container, NavigationFlowScreen.OnboardingEducation)
        shadowOf(Looper.getMainLooper()).idle()

        val steps = mutableListOf<Any>()
        // observeForever needs no lifecycle owner; every emitted screen is recorded in steps.
        UserScreensGraph.get(app).navigateNextFlowUseCase.observerNavigation().observeForever { steps += it.screen }
        val pager = activity.findViewById<ViewPager>(works.temper.userscreens.R.id.viewPager)!!
        val button = activity.findViewById<Button>(works.temper.userscreens.R.id.btnFinishEducation)!!
        // Two taps move from page 0 to page 2 while the seen flag stays false, so before the last
        // page the button only pages forward.
        repeat(2) { button.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(2, pager.currentItem)
        assertFalse(runBlocking { OnboardingPreferencesRepository(app.dataStore).visitedEducation() })

        button.performClick()
        val deadline = System.currentTimeMillis() + 5_000
        // Polls up to 5 seconds for the first emitted step, since it is not there right after the
        // click.
        while (steps.isEmpty() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf<Any>(NavigationFlowScreen.Email), steps)
        assertTrue(runBlocking { OnboardingPreferencesRepository(app.dataStore).visitedEducation() })
    }
}
