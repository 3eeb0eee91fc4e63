/*
 * Tests the shift feedback screen that follows a checkout. The backend is seeded with a hired
 * match and invoice details, and a checkout is created through the real InitiateCheckoutUseCase so
 * the feedback has one to attach to. The screen is opened in the main graph with the client name
 * and match id as plain bundle arguments. Picking the fourth star and typing a message enables
 * send. After sending, the test polls until navigation reaches launch and then checks the feedback
 * the backend stored for the match.
 */
package works.temper.shiftdetail.ui.feedback

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import works.temper.backend.PlanningState
import works.temper.quatavan.core.data.checkout.InitiateCheckoutRepository
import works.temper.shiftdetail.domain.InitiateCheckoutUseCase
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.startBackend

/** After a checkout the worker rates the shift on the feedback screen, which sends it and closes. */
@RunWith(RobolectricTestRunner::class)
class ShiftFeedbackScreenTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stop()

    @Test
    fun aRatingEnablesSendingAndTheSentFeedbackClosesTheScreen() {
        val start = OffsetDateTime.now().minusDays(1).truncatedTo(ChronoUnit.HOURS)
        backend.state.planning.matches += PlanningState.Match("m-1", "shift-1", "client-1", "Cafe", "Bar", start, start.plusHours(8), 14.5, "HIRED")
        backend.state.checkout.iban = "NL00BANK0123456789"
        backend.state.checkout.address = "Main street 1"
        // Runs to completion before the screen opens, so checkouts already holds "m-1" when the
        // feedback arrives.
        runBlocking { InitiateCheckoutUseCase(InitiateCheckoutRepository(app.temperApi)).initiateCheckout(start, start.plusHours(8), 30, emptyList(), "m-1") }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.nav_graph_main)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // These arguments are plain bundle keys rather than a params object.
        host.navController.navigate(R.id.shiftFeedback, bundleOf("clientName" to "Cafe", "matchId" to "m-1"))
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as ShiftFeedbackFragment
        val binding = screen.binding!!

        // Send is disabled until a rating is given.
        assertFalse(binding.buttonSendInFooter.isEnabled)
        // Child index 3 is the fourth star, which is the rating 4 asserted below.
        binding.ratingBarFeedBack.getChildAt(3).performClick()
        binding.editTextFeedbackToClient.setText("Friendly team")
        // Lets the rating and text listeners update the button before it is read.
        ShadowLooper.idleMainLooper()
        assertTrue(binding.buttonSendInFooter.isEnabled)
        binding.buttonSendInFooter.performClick()

        // Polls for up to ten seconds, idling the main looper every 20 ms so queued navigation can
        // run; if the deadline passes, the assertions below report the failure.
        val end = System.currentTimeMillis() + 10_000
        while (host.navController.currentDestination?.id != R.id.launch && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The stored feedback holds the rating, the typed message and an empty third value.
        assertEquals(Triple(4, "Friendly team", ""), backend.state.checkout.checkouts.getValue("m-1").feedback)
        assertEquals(R.id.launch, host.navController.currentDestination?.id)
    }
}
