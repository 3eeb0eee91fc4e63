package works.temper.testing

import android.Manifest
import android.app.Application
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.backend.Backend
import works.temper.backend.BackendState
import works.temper.backend.Handlers
import works.temper.backend.IdentityHandlers
import works.temper.backend.ProfileHandlers
import works.temper.freeflextestlab.TestLabEnvironmentType
import works.temper.freeflextestlab.TestLabPreferences
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.TemperApplication

/**
 * Starts the backend stand-in and points the app at it through the Test Lab's custom server
 * setting, and the SDK stand-ins' clouds (Remote Config, Marketing Cloud) at it through
 * `cloud.server`, as the README's start does; the caller stops it.
 */
fun startBackend(app: Application = RuntimeEnvironment.getApplication()): Backend {
    val backend = Backend().also { Handlers.register(it) }.start()
    System.setProperty("cloud.server", backend.baseUrl)
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    TestLabPreferences(app, RegionSettingsProvider.getInstance(app)).run {
        testLabEnabled = true
        saveTestBuildType(TestLabEnvironmentType.Custom(backend.baseUrl))
    }
    return backend
}

/** Makes a worker account on the stand-in and stores its session, as a login would. */
fun Backend.signIn(email: String, app: TemperApplication = RuntimeEnvironment.getApplication() as TemperApplication) {
    state.accounts[email] = BackendState.Account(email, "Wes Worker")
    runBlocking { AuthenticationPreferencesRepository(app.dataStore).setAuthenticationTokenValue(state.issueToken(email)) }
}

/** Has [email]'s worker done every onboarding step the stand-in asks for (number, address, photo, a passed ID check). */
fun Backend.onboard(email: String): BackendState.Account = state.accounts.getValue(email).also { account ->
    account.phoneNumber = "+31600000000"
    state.homeAddresses[email] = IdentityHandlers.HomeAddress("1 High Street", "SW1A 1AA", "London", null)
    state.profiles[email] = ProfileHandlers.Profile().apply { photo = "photo.jpg" }
    state.idValidations[email] = mutableListOf(IdentityHandlers.Validation(account.id).apply { valid = true })
}

/** Logs the worker out again (the app's preferences outlive a test) and stops the stand-in. */
fun Backend.stopSignedOut(app: TemperApplication = RuntimeEnvironment.getApplication() as TemperApplication) {
    stop()
    runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
}

/** Runs the main looper until [condition] holds or [millis] pass, then asserts it. */
fun await(millis: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(condition())
}
