/*
 * Tests the pay-fine screen with a backend started by the testing helpers. A no-show for match
 * "m-1" is seeded with open deposit "d-1", and the screen is opened through the main nav graph.
 * Clicking pay must launch a VIEW intent to the backend's payment URL. After the page is loaded,
 * the screen must remove itself and the deposit must read PAID.
 */
package works.temper.jobapplication.ui.payfine

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import work.temper.navigation.params.PayFineParams
import works.temper.backend.NoShowState
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.await
import works.temper.testing.startBackend

/** The pay-fine screen opens the fine's payment page and closes once the fine is paid. */
@RunWith(RobolectricTestRunner::class)
class PayFineScreenTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stop()

    @Test
    fun thePaymentPageOpensAndThePaidFineClosesTheScreen() {
        // The penalty's flags are passed through as they stand; the deposit starts OPEN so there
        // is something to pay.
        backend.state.noShows.report("m-1", "did_not_show_up", NoShowState.Penalty(false, true, false)).deposits["d-1"] = "OPEN"

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.nav_graph_main)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // Match id "m-1" in the params ties the screen to the seeded fine.
        host.navController.navigate(R.id.payFine, bundleOf("params" to PayFineParams("Cafe", "1 March", "m-1")))
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as PayFineFragment
        // Pay is clicked only after the view model has loaded its state.
        await { ViewModelProvider(screen)[PayFineViewModel::class.java].state.value != null }

        screen.binding!!.btnPayFine.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(backend.baseUrl + "pay/d-1", page.dataString)

        // Loading the page over HTTP is what lets the backend mark the deposit paid, which the
        // last assertion checks.
        URL(page.dataString).readText()
        await { !screen.isAdded }
        assertEquals("PAID", backend.state.noShows.cases.getValue("m-1").deposits["d-1"])
    }
}
