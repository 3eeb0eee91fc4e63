/*
 * Takes one saved search through save, list, fetch, delete and a second delete with
 * SavedSearchRepository, over WorkerApi served by a local Backend. The api field signs a worker in
 * before Retrofit is built. It seeds an account, writes a token the backend issues for it into the
 * app's DataStore, and gives that store to AuthHeaderInterceptor. After each test the backend is
 * stopped and the DataStore cleared, so the token doesn't carry over.
 */
package works.temper.filters

import app.job.ResponseMapper
import app.logging.TemperAppLogger
import app.worker.api.WorkerApi
import androidx.datastore.preferences.core.edit
import filtermodels.AppliedFilters
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import search.SavedSearch
import works.temper.backend.Backend
import works.temper.backend.BackendState
import works.temper.backend.Handlers
import works.temper.filters.data.filters.SavedSearchRepository
import works.temper.filters.data.filters.SavedSearchResponseMapper
import works.temper.filters.data.filters.ShiftFilterMapper
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.core.network.interceptors.AuthHeaderInterceptor
import works.temper.temperAndroid.TemperApplication

/** Saved searches against the backend stand-in, through WorkerApi as the app's JSON Retrofit serves it. */
@RunWith(RobolectricTestRunner::class)
class SavedSearchTest {

    /**
     * Started with each test instance, so every test gets its own server and backend state.
     */
    private val backend = Backend().also { Handlers.register(it) }.start()
    /**
     * The cast throws unless the Robolectric application is TemperApplication; its dataStore is
     * where the auth token is kept.
     */
    private val app = RuntimeEnvironment.getApplication() as TemperApplication

    /**
     * The account is seeded before a token is issued for it, and runBlocking waits for the token
     * write, so the first request already finds it in the DataStore.
     */
    private val api: WorkerApi = run {
        val email = "worker@example.com"
        backend.state.accounts[email] = BackendState.Account(email, "Wes Worker")
        val auth = AuthenticationPreferencesRepository(app.dataStore)
        runBlocking { auth.setAuthenticationTokenValue(backend.state.issueToken(email)) }
        // ignoreUnknownKeys lets replies carry fields the WorkerApi models don't declare without
        // failing decoding.
        Retrofit.Builder().baseUrl(backend.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(auth)).build())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(WorkerApi::class.java)
    }

    @After
    fun stop() {
        backend.stop()
        // Clearing the DataStore removes the token, so a later test in the same process doesn't
        // start signed in.
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    @Test
    fun aSearchIsSavedListedOpenedAndDeleted() = runBlocking {
        val logger = TemperAppLogger(DebugTemperLogger())
        val repository = SavedSearchRepository(api, ResponseMapper(logger), SavedSearchResponseMapper(logger, ShiftFilterMapper()))
        // Every filter field is set, so the round trip through save and read-back is checked for
        // each one; the client is fetched from the server first so it can equal the one read back.
        val filters = AppliedFilters(
            startTime = LocalTime.of(9, 30),
            employerFilterIds = listOf("hospitality"),
            client = api.getClientsByName("hotel").data.single(),
            distance = AppliedFilters.Distance(15, 52.37, 4.89),
            minimumRate = 14.5f,
            applicantsFilter = "few_applicants",
            openingsFilter = "has_substituted_openings",
            selectedClientId = "en",
        )

        // saveSearch returns the id the server assigned, and the expected SavedSearch is built
        // from that id with the same name and filters.
        val id = repository.saveSearch("Mornings near the hotel", filters)
        val saved = SavedSearch("Mornings near the hotel", id, filters)

        // The client is resolved again by its id when the search is read back.
        assertEquals(listOf(saved), repository.getSavedSearches())
        // Fetching by the same id must give the very search that the list held.
        assertEquals(saved, repository.getSavedSearchById(id))
        // Deleting a search that exists reports true.
        assertTrue(repository.deleteSavedSearchById(id))
        // After the delete the worker's list is empty, not just missing that entry.
        assertEquals(emptyList<SavedSearch>(), repository.getSavedSearches())
        // A search that is gone can't be deleted twice: the refusal comes back as false.
        assertFalse(repository.deleteSavedSearchById(id))
    }
}
