/*
 * Tests the add-VAT-id screen inside a bare FragmentActivity against an in-process backend. An
 * auth token is issued from the backend state and stored in the datastore before the fragment is
 * added. Actions go through AddVatIdActionHandler, and the fragment's view model state is polled
 * until loading ends. One test checks that a saved VAT id lets a later shift application through.
 * The other checks how input is normalised and validated, and which notification a refused submit
 * shows.
 */
package works.temper.vat

import actions.SubmitVatId
import actions.UpdateVatId
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.FragmentActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import works.temper.backend.ApplicationHandlers
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.data.shiftapplication.ApplicationSubmissionDataMapper
import works.temper.quatavan.core.data.shiftapplication.AsyncShiftApplicationDataMapper
import works.temper.quatavan.core.data.shiftapplication.ShiftApplication
import works.temper.quatavan.core.data.shiftapplication.ShiftApplicationRepository
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.temperAndroid.TemperApplication
import works.temper.vat.addVatId.AddVatIdActionHandler
import works.temper.vat.addVatId.AddVatIdFragment
import works.temper.vat.addVatId.AddVatIdViewModel
import works.temper.testing.startBackend

/** The add-VAT-id screen sends the worker's VAT id to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddVatIdTest {

    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own backend and
     * token.
     */
    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)
    private val email = "worker@example.com"
    private val token = backend.state.issueToken(email)

    @After
    fun stop() {
        backend.stop()
        // Clears the datastore, including the token openScreen wrote, so it does not carry into
        // the next test.
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    private fun openScreen(): AddVatIdFragment {
        // The token is stored before the fragment exists, so the screen's requests can use it.
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).setAuthenticationTokenValue(token) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AddVatIdFragment.create(isModal = false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
        // commit only schedules the transaction; idling the main looper runs it, so the fragment
        // has its view and view model when it is returned.
        ShadowLooper.idleMainLooper()
        return fragment
    }

    private fun awaitLoaded(fragment: AddVatIdFragment) {
        // Polls for at most 10 seconds, idling the main looper to deliver posted work and sleeping
        // 20 ms between checks. On timeout it returns quietly, and if loading is already false on
        // entry only the final idle runs.
        val end = System.currentTimeMillis() + 10_000
        while (fragment.viewModel.state.value.isLoading && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun anAddedVatIdPassesTheApplicationsVatStep() {
        val applicant = backend.state.applicants.getOrPut(email) { ApplicationHandlers.Applicant() }
        applicant.ssn = "123456782"
        applicant.freelancer = true
        applicant.flags += "HIDE_TEMPER_CONNECT_INTRO"
        val fragment = openScreen()
        val onAction = AddVatIdActionHandler(fragment)

        // Submit sends whatever id the state holds, so the update must come first.
        onAction(UpdateVatId("NL123456789B01"))
        onAction(SubmitVatId)
        awaitLoaded(fragment)

        assertEquals("NL123456789B01", applicant.vatId)
        // After a successful save the fragment has left the activity; any one of the three flags
        // shows this.
        assertTrue(fragment.isRemoving || fragment.isDetached || !fragment.isAdded)
        // Builds a repository outside the app's wiring: its Apollo client points at the backend's
        // base URL, and an interceptor adds the same bearer token.
        val repository = ShiftApplicationRepository(
            QuataVanApolloModule.providesApolloClient(
                object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl },
                OkHttpClient.Builder().addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
                }.build(),
            ),
            ApplicationSubmissionDataMapper(DebugTemperLogger()),
            AsyncShiftApplicationDataMapper(DebugTemperLogger()),
        )
        // The result library's get returns null for an error, so a failed application makes the
        // type check below fail.
        val result = runBlocking {
            repository.applyForShiftsOfJobAsync(
                ShiftsApplication("j1", listOf(ShiftsApplication.Application("s1", agreed_for_contract = true)),
                    skills_acknowledged = listOf("Barista"), appearances_acknowledged = listOf("Black shirt"))
            ).get()
        }
        assertTrue(result is ShiftApplication.ProcessApplication)
    }

    @Test
    fun onlyADutchVatIdIsValidAndARefusedOneShowsItsNotification() {
        val fragment = openScreen()
        val onAction = AddVatIdActionHandler(fragment)
        val state = fragment.viewModel.state

        // Lowercase input is stored uppercased and counts as valid.
        onAction(UpdateVatId("nl123456789b01"))
        assertEquals("NL123456789B01", state.value.vatId)
        assertTrue(state.value.isVatIdValid)
        // An empty field shows no error message.
        onAction(UpdateVatId(""))
        assertFalse(state.value.showVatIdErrorMessage)
        onAction(UpdateVatId("NL12345B01"))
        assertTrue(state.value.showVatIdErrorMessage)

        onAction(SubmitVatId)
        awaitLoaded(fragment)
        assertEquals(AddVatIdViewModel.NotificationType.CANNOT_VERIFY_VAT_ID, state.value.notificationType)
        // The safe call also gives null when no applicant exists for this email, which is the case
        // here because this test creates none.
        assertEquals(null, backend.state.applicants[email]?.vatId)
    }
}
