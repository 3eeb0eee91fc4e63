/*
 * Starts the host activity against a test backend and walks from get started into the country
 * selection and back. It then checks that the choice is shown, written to the user preferences and
 * flagged as selected. The private await polls the nav controller's current destination on the
 * main looper. Its condition may also ignore the id and look at views, as the wait for the country
 * rows does.
 */
package works.temper.userscreens

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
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
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.startBackend

/** From the app's start: get started's country is changed on the country selection, which stores it and loads that region's settings. */
@RunWith(RobolectricTestRunner::class)
class CountrySelectionTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun countryIsChangedFromGetStarted() {
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(R.id.nav_host)
        // Destinations change through work posted to the main looper, so each step is polled for
        // rather than asserted right away.
        await(navController) { it == R.id.fragment_get_started }
        activity.findViewById<View>(R.id.changeCountryContainer)!!.performClick()
        await(navController) { it == R.id.country_selection }

        // The stand-in plays the server of the region the app turns to (one server per region).
        backend.state.region = "UK"
        val countries = activity.findViewById<RecyclerView>(R.id.countriesRecyclerView)!!
        // This condition ignores the destination id: it waits until the recycler has laid out at
        // least two rows so that index 1 exists.
        await(navController) { countries.childCount >= 2 }
        // Row 1 has to be the UK entry, since the checks below expect the UK name and the code GB.
        countries.getChildAt(1).performClick()
        activity.findViewById<View>(R.id.selectCountryButton)!!.performClick()

        await(navController) { it == R.id.fragment_get_started }
        await(navController) { activity.findViewById<TextView>(R.id.txtSelectedCountry)!!.text == app.getString(R.string.country_uk) }
        // The stored country is the code GB, while the shown name comes from the country_uk
        // string.
        assertEquals("GB", runBlocking { UserPreferencesRepository(app.dataStore).getCountry() })
        assertTrue(runBlocking { OnboardingPreferencesRepository(app.dataStore).countrySelected() })
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 20 ms between checks; one
     * last idle and check turn a timeout into a failed assertion.
     */
    private fun await(navController: NavController, condition: (Int?) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition(navController.currentDestination?.id) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(condition(navController.currentDestination?.id))
    }
}
