package works.temper.userscreens

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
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
import works.temper.backend.Backend
import works.temper.backend.BackendState
import works.temper.backend.Handlers
import works.temper.backend.IdentityHandlers
import works.temper.freeflextestlab.TestLabEnvironmentType
import works.temper.freeflextestlab.TestLabPreferences
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.quatavan.core.data.address.AddressRepository
import works.temper.userscreens.domain.PostAddressUseCase
import works.temper.userscreens.ui.address.AddressInputViewModel
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteFragment
import works.temper.userscreens.ui.address.autocomplete.AddressSearchResultFragment

/** Job 14: the onboarding's home address step, searched by postcode or typed, and saved, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeAddressFlowTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = Backend().also { Handlers.register(it) }.start().apply {
        state.accounts["ann@example.com"] = BackendState.Account("ann@example.com", "Ann", "secret1")
        state.addressBook += IdentityHandlers.Address("Damstraat", "1", "1012 JS", "Amsterdam", 52.372, 4.894)
        state.addressBook += IdentityHandlers.Address("Damstraat", "13", "1012 JS", "Amsterdam", 52.372, 4.895)
    }
    private val authPreferences = AuthenticationPreferencesRepository(app.dataStore)

    @After
    fun stop() {
        backend.stop()
        runBlocking { authPreferences.removeAuthToken() }
    }

    @Test
    fun postcodeSearchPicksAnAddressAndSavesItThenThePhotoStepFollows() {
        backend.state.accounts.getValue("ann@example.com").phoneNumber = "+31 6 12345678"
        runBlocking { authPreferences.setAuthenticationTokenValue(backend.state.issueToken("ann@example.com")) }
        val activity = launch()
        // The server's missing onboarding step, as the flow manager gets it.
        app.coreComponent.provideNavigateNextFlowUseCase()
            .navigateOnboardingStep(NavigationFlowScreen.Deeplink(Uri.parse("https://staffing.example/freelancer-profile/home-address")))
        val addressScreen = awaitScreen<AddressAutoCompleteFragment>(activity).requireView()
        addressScreen.findViewById<View>(R.id.autoCompleteInput)!!.performClick()

        val search = awaitScreen<AddressSearchResultFragment>(activity).requireView()
        search.findViewById<EditText>(R.id.etSearch)!!.setText("1012JS 13")
        val results = search.findViewById<RecyclerView>(R.id.rvAddressSearchResults)!!
        await { results.adapter!!.itemCount > 0 && results.childCount > 0 }
        assertEquals(1, results.adapter!!.itemCount)
        results.getChildAt(0).performClick()

        // Back on the address step, the picked address is shown and confirmed.
        await { activity.supportFragmentManager.findFragmentByTag(AddressSearchResultFragment::class.java.name) == null }
        val picked = awaitScreen<AddressAutoCompleteFragment>(activity).requireView()
        assertEquals("Damstraat 13", picked.findViewById<TextView>(R.id.autoCompleteButtonText)!!.text.toString())
        val confirm = picked.findViewById<View>(R.id.btnAddressConfirm)!!
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        await { backend.state.homeAddresses.containsKey("ann@example.com") }
        val saved = backend.state.homeAddresses.getValue("ann@example.com")
        assertEquals(listOf("Damstraat 13", "1012 JS", "Amsterdam"), listOf(saved.line1, saved.postcode, saved.city))
        // The server's next missing step for a new worker is the profile photo.
        awaitScreen<works.temper.userscreens.ui.userImage.UserImageCaptureFragment>(activity)
    }

    @Test
    fun typedAddressNeedsItsFirstLinePostcodeAndCity() {
        runBlocking { authPreferences.setAuthenticationTokenValue(backend.state.issueToken("ann@example.com")) }
        useBackend()
        val viewModel = AddressInputViewModel(PostAddressUseCase(AddressRepository(app.apolloClient)), app.coreComponent.provideFlowManager())
        viewModel.inputChecker.observeForever {}
        viewModel.addressUpdateState.observeForever {}

        // The second and third lines are optional; the city is not.
        viewModel.addressLine1.value = "10 Downing Street"
        viewModel.postCode.value = "SW1A 2AA"
        assertEquals(false, viewModel.inputChecker.value)
        viewModel.city.value = "London"
        assertEquals(true, viewModel.inputChecker.value)

        viewModel.updateAddress()
        await { viewModel.addressUpdateState.value != null }
        val saved = backend.state.homeAddresses.getValue("ann@example.com")
        assertEquals(listOf("10 Downing Street", "SW1A 2AA", "London"), listOf(saved.line1, saved.postcode, saved.city))
    }

    private fun useBackend() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        TestLabPreferences(app, RegionSettingsProvider.getInstance(app)).run {
            testLabEnabled = true
            saveTestBuildType(TestLabEnvironmentType.Custom(backend.baseUrl))
        }
    }

    private fun launch(): HostActivity {
        useBackend()
        val controller = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN))
        // Screens of parts not in the build yet open as empty fragments.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
        }
        return controller.setup().get()
    }

    private inline fun <reified T : Fragment> awaitScreen(activity: HostActivity): T {
        await { activity.supportFragmentManager.findFragmentByTag(T::class.java.name)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(T::class.java.name) as T
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(condition())
    }
}
