/*
 * Checks that the app's GraphQL user query and its REST region-settings call reach the backend
 * started for each test, which is stopped signed out afterwards.
 */
package works.temper.temperAndroid

import com.github.michaelbull.result.Ok
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import works.temper.backend.BackendState
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.GetRegionSettingsUseCase
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut

/** The application's own GraphQL and REST clients reach the server that the Test Lab override names. */
@RunWith(RobolectricTestRunner::class)
class AppClientsTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() {
        backend.stopSignedOut()
    }

    @Test
    fun graphqlQueryCarriesTheStoredSessionToTheServer() {
        backend.state.accounts["ann@example.com"] = BackendState.Account("ann@example.com", "Ann", client = true)
        // The session is stored the way the app reads it: a token the backend issued, kept in the
        // app's preferences data store.
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).setAuthenticationTokenValue(backend.state.issueToken("ann@example.com")) }

        val me = runBlocking { app.userRepository.me() }

        // Casting to Ok makes an error result fail the test.
        assertEquals("Ann", (me as Ok).value?.onUser?.name)
    }

    @Test
    fun restCallFetchesTheServersRegionSettings() {
        val provider = RegionSettingsProvider.getInstance(app)
        // The settings cached before the test are restored in finally, so the region changed here
        // does not leak into later tests.
        val before = runBlocking { provider.getRegionSettings() }
        backend.state.region = "UK"
        try {
            runBlocking { app.getRegionSettingsUseCase(GetRegionSettingsUseCase.DEFAULT_SETTINGS_PARAMETERS) }

            val settings = runBlocking { provider.getRegionSettings() }
            // Region UK is expected to arrive as country code GB.
            assertEquals("GB", settings.countryCodeIsoAlpha2)
            assertTrue(settings.routes.isNotEmpty())
        } finally {
            runBlocking { provider.updateCachedRegionSettings(before) }
        }
    }
}
