/*
 * Checks how stored shift preferences become the explore feed's query. Each test instance starts
 * its own Backend with Handlers registered and reads preferences through
 * ShiftPreferencesRepository. It turns them into a query map with toQuery and passes that to
 * GetExploreFeedByDateUseCase for tomorrow's date. The preferences repository and the feed's
 * ExploreRepository are given the same MemoryCache and RegionSettingsProvider instances. The
 * backend is stopped after each test.
 */
package works.temper.filters

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.explore.ExploreTestApplication
import works.temper.explore.domain.GetExploreFeedByDateUseCase
import works.temper.filters.data.SearchClientsRepository
import works.temper.filters.domain.GetClientsByNameUseCase
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.cache.CacheImpl
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesMapper
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesRepository
import works.temper.quatavan.core.data.shiftpreferences.toQuery
import works.temper.quatavan.core.data.shifts.ExploreRepository
import works.temper.quatavan.core.data.shifts.ShiftDataMapper
import works.temper.quatavan.core.data.shifts.ShiftsDataMapper
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.core.network.TemperApi

/** The filters as the feed applies them: the client chosen by name, and the defaults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExploreTestApplication::class)
class FiltersTest {

    /**
     * Started while the field is built, so each test, on its own JUnit instance, gets a fresh
     * server with Handlers registered before any request goes out.
     */
    private val backend = Backend().also { Handlers.register(it) }.start()

    /**
     * Retrofit built by the app's Gson module from a default OkHttpClient, aimed at the test
     * server through an anonymous ServerEnvironmentProvider.
     */
    private val api: TemperApi = QuataVanApiModule.provideRetrofitWithGson(
        object : ServerEnvironmentProvider {
            override val baseUrl = backend.baseUrl
        },
        OkHttpClient(),
    ).create(TemperApi::class.java)

    /**
     * One cache for both repositories, made again with each test instance, so nothing cached in
     * one test is seen by the next.
     */
    private val cache = MemoryCache(CacheImpl())
    /**
     * Region settings come from Robolectric's application and are shared by the preferences mapper
     * and both repositories.
     */
    private val region = RegionSettingsProvider(RuntimeEnvironment.getApplication())
    private val preferences = ShiftPreferencesRepository(api, ShiftPreferencesMapper(DebugTemperLogger(), region), cache, region)
    private val feed = GetExploreFeedByDateUseCase(
        ExploreRepository(api, ShiftsDataMapper(ShiftDataMapper(DebugTemperLogger())), cache, region)
    )
    /**
     * Tomorrow as an ISO date string from LocalDate.toString, taken from the host clock once per
     * test instance.
     */
    private val tomorrow = LocalDate.now().plusDays(1).toString()

    @After
    fun stop() = backend.stop()

    @Test
    fun aClientFoundByNameNarrowsTheFeedToItsShifts() = runBlocking {
        // The name search for "hotel" must find exactly one client; single() throws on none or
        // several.
        val client = GetClientsByNameUseCase(SearchClientsRepository(api))("hotel").single()
        // Seeds the server's stored explore preferences directly, with every filter null except
        // the client id, so the client is the only thing that can narrow the feed.
        backend.state.explorePreferences[""] = buildJsonObject {
            put("categories", JsonNull)
            put("distance", JsonNull)
            put("hourly_rate", JsonNull)
            put("client", client.id)
        }

        // Read after seeding: the client id stored on the server comes back as a full client whose
        // name can be checked.
        val stored = preferences.shiftPreferences()
        assertEquals("Hotel Noord", stored.client?.name)
        // The client isn't in the query the feed is given: the repository adds it from the stored preferences.
        assertEquals(listOf("s2"), feed(tomorrow, stored.toQuery()).map { it.id })
    }

    @Test
    fun withNothingStoredTheFeedSearchesFiftyKilometresRoundTheCountrysCity() = runBlocking {
        // Nothing was seeded into explorePreferences for this instance, so what comes back are the
        // defaults.
        val stored = preferences.shiftPreferences()

        // With no categories, rate or client, toQuery yields only the three distance entries, all
        // as strings: a 50 km radius and a latitude and longitude.
        assertEquals(
            mapOf("filter[distance][distance]" to "50", "filter[distance][lat]" to "52.3667", "filter[distance][lon]" to "4.8945"),
            stored.toQuery(),
        )
        // With only the radius applied, both of tomorrow's shifts come back, s1 before s2.
        assertEquals(listOf("s1", "s2"), feed(tomorrow, stored.toQuery()).map { it.id })
    }
}
