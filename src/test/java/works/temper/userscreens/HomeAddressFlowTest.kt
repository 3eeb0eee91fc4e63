/*
 * Runs the home address onboarding step in the host activity against a test backend with one
 * signed-in account and two Amsterdam entries in its address book. Each test starts through
 * launch(), which loads the region settings and, unless told not to, asks the navigate-next-flow
 * use case to open the step by its deep link. Screens are then found by fragment tag through
 * awaitScreen, or on the Compose path by the nav host's primary fragment and the click and type
 * helpers. A test passes once the backend's homeAddresses holds the account's saved lines, and the
 * stored session is removed after each test.
 */
package works.temper.userscreens

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import works.temper.backend.IdentityHandlers
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut
import works.temper.userscreens.databinding.FragmentAddressInputBinding
import works.temper.userscreens.ui.address.AddressInputFragment
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteFragment
import works.temper.userscreens.ui.address.autocomplete.AddressSearchResultFragment
import androidx.navigation.fragment.NavHostFragment
import works.temper.testing.click
import works.temper.testing.type
import works.temper.userscreens.ui.homeAddress.HomeAddressFragment
import works.temper.userscreens.ui.homeAddress.search.AddressSearchFragment
import works.temper.userscreens.ui.userImage.UserImageCaptureFragment

/** The onboarding's home address step, searched by postcode in the Netherlands or typed elsewhere, and saved, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeAddressFlowTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    /**
     * Signed in and seeded at construction, so every test starts with the same account and both
     * Damstraat addresses.
     */
    private val backend = startBackend(app).apply {
        signIn("ann@example.com")
        state.addressBook += IdentityHandlers.Address("Damstraat", "1", "1012 JS", "Amsterdam", 52.372, 4.894)
        state.addressBook += IdentityHandlers.Address("Damstraat", "13", "1012 JS", "Amsterdam", 52.372, 4.895)
    }

    @After
    fun stop() {
        backend.stopSignedOut()
    }

    @Test
    fun postcodeSearchPicksAnAddressAndSavesItThenThePhotoStepFollows() {
        backend.state.accounts.getValue("ann@example.com").phoneNumber = "+31 6 12345678"
        val activity = launch()
        val addressScreen = awaitScreen<AddressAutoCompleteFragment>(activity).requireView()
        addressScreen.findViewById<View>(R.id.autoCompleteInput)!!.performClick()

        val search = awaitScreen<AddressSearchResultFragment>(activity).requireView()
        // The query joins the postcode, without its space, and the house number; of the two seeded
        // entries only number 13 must match, as the count below asserts.
        search.findViewById<EditText>(R.id.etSearch)!!.setText("1012JS 13")
        val results = search.findViewById<RecyclerView>(R.id.rvAddressSearchResults)!!
        // Waits for both the adapter's count and laid-out rows, since getChildAt(0) needs a bound
        // row view.
        await { results.adapter!!.itemCount > 0 && results.childCount > 0 }
        assertEquals(1, results.adapter!!.itemCount)
        results.getChildAt(0).performClick()

        // Back on the address step, the picked address is shown and confirmed.
        await { activity.supportFragmentManager.findFragmentByTag(AddressSearchResultFragment::class.java.name) == null }
        val picked = awaitScreen<AddressAutoCompleteFragment>(activity).requireView()
        // The button text joins street and house number, the same form the backend later stores as
        // line1.
        assertEquals("Damstraat 13", picked.findViewById<TextView>(R.id.autoCompleteButtonText)!!.text.toString())
        val confirm = picked.findViewById<View>(R.id.btnAddressConfirm)!!
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        // The save reaches the backend only after the click returns, so the test waits for the
        // entry before reading it.
        await { backend.state.homeAddresses.containsKey("ann@example.com") }
        val saved = backend.state.homeAddresses.getValue("ann@example.com")
        assertEquals(listOf("Damstraat 13", "1012 JS", "Amsterdam"), listOf(saved.line1, saved.postcode, saved.city))
        // The server's next missing step for a new worker is the profile photo.
        awaitScreen<UserImageCaptureFragment>(activity)
    }

    @Test
    fun outsideTheNetherlandsTheAddressIsTypedAndNeedsItsFirstLinePostcodeAndCity() {
        // With the UK region, launch opens the typed AddressInputFragment instead of the
        // autocomplete screen the Dutch case uses.
        backend.state.region = "UK"
        val form = FragmentAddressInputBinding.bind(awaitScreen<AddressInputFragment>(launch()).requireView())

        // The second and third lines are optional; the city is not.
        form.addressLine1Text.setText("10 Downing Street")
        form.zipCodeText.setText("SW1A 2AA")
        assertFalse(form.btnAddressConfirm.isEnabled)
        form.cityInputText.setText("London")
        assertTrue(form.btnAddressConfirm.isEnabled)
        form.btnAddressConfirm.performClick()
        await { backend.state.homeAddresses.containsKey("ann@example.com") }
        val saved = backend.state.homeAddresses.getValue("ann@example.com")
        assertEquals(listOf("10 Downing Street", "SW1A 2AA", "London"), listOf(saved.line1, saved.postcode, saved.city))
    }

    @Test
    fun theComposeFormTakesATypedAddressAfterTheSearchAndSavesIt() {
        backend.state.accounts.getValue("ann@example.com").phoneNumber = "+31 6 12345678"
        // With openStep false the app stays on its home destination, so the test navigates to
        // home_address itself.
        val activity = launch(openStep = false)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        await { host.navController.currentDestination?.id == R.id.home }
        host.navController.navigate(R.id.home_address)
        // Null while the primary fragment has no view yet, which keeps the polls below false
        // instead of failing on a missing view.
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        await { shown() is HomeAddressFragment }
        click(shown()!!, app.getString(R.string.p11_home_address_search))
        await { shown() is AddressSearchFragment }
        click(shown()!!, app.getString(R.string.home_address_manual_input))

        // Back on the form, the address is typed; a postcode of the wrong form keeps confirm from saving.
        await { shown() is HomeAddressFragment }
        val form = shown()!!
        type(form, app.getString(R.string.home_address_street_name), "Damstraat")
        type(form, app.getString(R.string.home_address_house_number), "13")
        type(form, app.getString(R.string.p11_postcode), "1012")
        type(form, app.getString(R.string.p11_city), "Amsterdam")
        click(form, app.getString(R.string.p11_confirm))
        // With postcode 1012 nothing must be saved: await's assertion fails after one second,
        // runCatching catches that AssertionError, and isSuccess being false is asserted.
        assertFalse(runCatching { await(1_000) { backend.state.homeAddresses.containsKey("ann@example.com") } }.isSuccess)
        // The lower-case form is accepted and comes back upper-cased as 1012 JS in the saved
        // address.
        type(form, app.getString(R.string.p11_postcode), "1012 js")
        click(form, app.getString(R.string.p11_confirm))
        await { backend.state.homeAddresses.containsKey("ann@example.com") }
        val saved = backend.state.homeAddresses.getValue("ann@example.com")
        // line1 joins the typed street and house number with a space.
        assertEquals(listOf("Damstraat 13", "1012 JS", "Amsterdam"), listOf(saved.line1, saved.postcode, saved.city))
        awaitScreen<UserImageCaptureFragment>(activity)
    }

    /** Starts the app with the server's region settings and opens the server's missing home address step, as the flow manager gets it. */
    private fun launch(openStep: Boolean = true): HostActivity {
        // Loaded before the activity is built, so the flow starts with the backend's region
        // settings.
        runBlocking { app.getRegionSettingsUseCase(emptyList()) }
        val controller = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN))
        return controller.setup().get().also {
            // Called once the activity is set up and running; the deep link names the home address
            // step.
            if (openStep) app.coreComponent.provideNavigateNextFlowUseCase()
                .navigateOnboardingStep(NavigationFlowScreen.Deeplink("https://staffing.example/freelancer-profile/home-address"))
        }
    }

    /**
     * Polls for the fragment whose tag is its class name until its view exists, then returns it
     * cast; screens added under any other tag are not found.
     */
    private inline fun <reified T : Fragment> awaitScreen(activity: HostActivity): T {
        await { activity.supportFragmentManager.findFragmentByTag(T::class.java.name)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(T::class.java.name) as T
    }
}
