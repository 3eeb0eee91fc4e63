/*
 * Each test builds HostActivity, waits for get started, and then does one of two things. One path
 * navigates to password login and presses back. The other stores a token, opens the name step
 * through NameInputNavigatorImpl, backs into its exit dialog and takes its negative button. The
 * destination, whether the activity is finishing, and the stored token are checked afterwards. The
 * backend is started per test instance and stopped in @After.
 */
package works.temper.temperAndroid.navigation

import android.content.Intent
import androidx.navigation.findNavController
import kotlinx.coroutines.runBlocking
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import works.temper.designsystem.xml.dialogFragments.BasicDialogFragment
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.await
import works.temper.testing.startBackend
import works.temper.userscreens.ui.name.NameInputFragment
import work.temper.navigation.params.LogInParams

/** The host's back: a screen opened over get started goes back to it; quitting sign-up from a step's exit dialog drops the steps and the session. */
@RunWith(RobolectricTestRunner::class)
class OnboardingExitNavigatorTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    /**
     * JUnit makes a new instance for each test, so this initializer gives each test its own
     * backend.
     */
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stop()

    @Test
    fun backFromAScreenReturnsToTheOneBeneath() {
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(R.id.nav_host)
        await { navController.currentDestination?.id == R.id.fragment_get_started }
        // The login screen is reached with its LogInParams under the "params" key.
        navController.navigate(R.id.loginWithPassword, bundleOf("params" to LogInParams("ann@example.com")))
        await { navController.currentDestination?.id == R.id.loginWithPassword }

        activity.onBackPressedDispatcher.onBackPressed()
        await { navController.currentDestination?.id == R.id.fragment_get_started }
        // Back must pop to the screen beneath rather than finish the activity.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun quittingTheNameStepReturnsToGetStarted() {
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(R.id.nav_host)
        await { navController.currentDestination?.id == R.id.fragment_get_started }
        // A session token is stored first so the end of the test can show that quitting removes
        // it.
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).setAuthenticationTokenValue("token") }

        NameInputNavigatorImpl().openNameInputScreen(activity, "new@example.com", "secret-123")
        // The step must be resumed, not only added, before back is pressed.
        await { activity.supportFragmentManager.fragments.any { it is NameInputFragment && it.isResumed } }
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the step brings up an exit dialog instead of leaving.
        await { activity.supportFragmentManager.fragments.any { it is BasicDialogFragment } }
        val step = activity.supportFragmentManager.fragments.filterIsInstance<NameInputFragment>().single()
        // The negative answer is given by calling the step's handler with the dialog's Dialog, not
        // by clicking a view.
        step.onNegativeButtonClick(activity.supportFragmentManager.fragments.filterIsInstance<BasicDialogFragment>().single().requireDialog())

        await { activity.supportFragmentManager.fragments.none { it is NameInputFragment } }
        assertEquals(R.id.fragment_get_started, navController.currentDestination?.id)
        // Quitting drops the session: the token reads back as null.
        assertNull(runBlocking { AuthenticationPreferencesRepository(app.dataStore).getAuthToken() })
    }
}
