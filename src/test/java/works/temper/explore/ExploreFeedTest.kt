/*
 * Wires the Explore data layer by hand and checks it against an in-process Backend's seeded and
 * changed state. The pieces are a Retrofit API aimed at that backend, one memory cache, and a
 * region provider. The tests cover per-day feed results, the high-chance label, saving and
 * removing notify dates, the empty-day row, and filtering by stored preferences.
 * ExploreTestApplication supplies the Hilt entry point that RegionSettingsProvider reads, backed
 * by one preferences DataStore. Each test instance starts its own backend when it is built and
 * stops it in @After.
 */
package works.temper.explore

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import works.temper.backend.Backend
import works.temper.backend.BackendState
import works.temper.backend.Handlers
import works.temper.explore.databinding.ListItemShiftNoResultsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import works.temper.explore.domain.GetExploreFeedByDateUseCase
import works.temper.explore.domain.GetUIModelsForSingleDayUseCase
import works.temper.explore.ui.uimodel.NotifyAvailableShiftUIModel
import works.temper.explore.ui.uimodel.ShiftDateHeaderUIModel
import works.temper.explore.ui.uimodel.ShiftUIModel
import works.temper.explore.domain.NotifyAvailableShiftsUseCase
import works.temper.explore.ui.item.ShiftNoResultsItem
import works.temper.explore.ui.uimodel.NotifyAvailableShiftState
import works.temper.explore.ui.uimodel.ShiftNoResultsUIModel
import works.temper.quatavan.core.QuataVanEntryPointAccessors
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.cache.CacheImpl
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.data.notifyshifts.NotifyAvailableShiftsMapper
import works.temper.quatavan.core.data.notifyshifts.NotifyAvailableShiftsRepository
import works.temper.quatavan.core.data.shifts.ExploreRepository
import works.temper.quatavan.core.data.shifts.ShiftDataMapper
import works.temper.quatavan.core.data.shifts.ShiftsDataMapper
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesMapper
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesRepository
import works.temper.quatavan.core.domain.GetExplorePreferencesUseCase
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.di.module.PreferencesModule
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.domain.preferences.RegionSettingsPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.core.network.TemperApi

/** The application's singleton graph as RegionSettingsProvider reads it (its Hilt entry point). */
class ExploreTestApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Created once on first use and shared by both repositories returned below.
     */
    private val dataStore by lazy { PreferencesModule.providePreferencesDataStore(this) }

    /**
     * Implementing GeneratedComponent lets Hilt's entry-point lookup cast this object to
     * QuataVanEntryPointAccessors. A new object is returned on each call, but both methods use the
     * same DataStore.
     */
    override fun generatedComponent(): Any = object : QuataVanEntryPointAccessors, GeneratedComponent {
        override fun getSettingsPreferenceStore() = RegionSettingsPreferencesRepository(dataStore)
        override fun countryProvider() = UserPreferencesRepository(dataStore)
    }
}

/** The Explore feed's data: the feed of one date from the backend, and the "notify me" dates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExploreTestApplication::class)
class ExploreFeedTest {

    /**
     * Routes are registered before start. JUnit builds one test instance per test method, so each
     * test gets a fresh backend and fresh state.
     */
    private val backend = Backend().also { Handlers.register(it) }.start()

    /**
     * The API is built against the backend's own base URL through a one-off
     * ServerEnvironmentProvider.
     */
    private val api: TemperApi = QuataVanApiModule.provideRetrofitWithGson(
        object : ServerEnvironmentProvider {
            override val baseUrl = backend.baseUrl
        },
        OkHttpClient(),
    ).create(TemperApi::class.java)

    /**
     * One cache, shared by the feed repository and by the repositories built in the last test.
     */
    private val cache = MemoryCache(CacheImpl())
    private val region = RegionSettingsProvider(RuntimeEnvironment.getApplication())

    private val feed = GetExploreFeedByDateUseCase(
        ExploreRepository(api, ShiftsDataMapper(ShiftDataMapper(DebugTemperLogger())), cache, region)
    )

    /**
     * Day boundaries are taken in this zone, so a date's query starts at that date's local
     * midnight here.
     */
    private val zone = ZoneId.of("Europe/Amsterdam")
    /**
     * Relative to the day the tests run. The assertions expect the seeded shifts on this day and
     * the next, and none on the day after.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    @After
    fun stop() = backend.stop()

    /**
     * Local midnight in the zone, formatted as the ISO offset date-time string the feed use case
     * takes.
     */
    private fun day(date: LocalDate) = date.atStartOfDay(zone).toOffsetDateTime().toString()

    @Test
    fun aDayShowsItsOwnShiftsEarliestFirst() = runBlocking {
        // With an empty map as the second argument, the result is every shift of that day, ordered
        // by start time.
        val shifts = feed(day(tomorrow), emptyMap())

        assertEquals(listOf("Cafe Central", "Hotel Noord"), shifts.map { it.name })
        assertEquals(listOf("09:00", "17:00"), listOf(shifts[0].startTime, shifts[0].endTime))
        assertEquals(listOf("s1", "j1", "Bartender"), listOf(shifts[0].id, shifts[0].jobId, shifts[0].categoryName))
        // Each date returns only its own shifts: the next day has one and the day after has none.
        assertEquals(listOf("s3"), feed(day(tomorrow.plusDays(1)), emptyMap()).map { it.id })
        assertTrue(feed(day(tomorrow.plusDays(2)), emptyMap()).isEmpty())
    }

    @Test
    fun onlyAShiftSoonWithOpenSpotsLeftHasTheHighChanceLabel() = runBlocking {
        val soon = OffsetDateTime.now(zone).plusHours(2)
        // Two positions with one application leaves a spot open. The next shift has its single
        // position taken, so no spot remains.
        backend.state.shifts += BackendState.Shift("open", "j1", soon, soon.plusHours(4), 16.0, openPositions = 2, applicationsCount = 1)
        backend.state.shifts += BackendState.Shift("full", "j2", soon.plusMinutes(5), soon.plusHours(4), 15.0, openPositions = 1, applicationsCount = 1)
        val later = OffsetDateTime.now(zone).plusDays(2)
        // Open spots, but two days away rather than soon, so no label.
        backend.state.shifts += BackendState.Shift("later", "j1", later, later.plusHours(4), 16.0, openPositions = 3)

        // Each shift's own start is queried, so it falls in the day requested. The id filter drops
        // the seeded shifts on those days.
        val labels = listOf(soon, soon.plusMinutes(5), later).flatMap { feed(it.toString(), emptyMap()) }
            .filter { it.id in setOf("open", "full", "later") }
            .associate { it.id to it.showHighChanceLabel }

        assertEquals(mapOf("open" to true, "full" to false, "later" to false), labels)
    }

    @Test
    fun aNotifyDateIsSavedListedAndRemovedOnce() = runBlocking {
        val notify = NotifyAvailableShiftsUseCase(
            NotifyAvailableShiftsRepository(api, MemoryCache(CacheImpl()), NotifyAvailableShiftsMapper(DebugTemperLogger()))
        )

        // The saved date comes back from the backend and is then the only date listed for that
        // user.
        assertEquals(tomorrow, notify.setNotifyAvailableShiftDate("u1", tomorrow).date)
        assertEquals(listOf(tomorrow), notify.getNotifyAvailableShiftDates("u1"))
        assertTrue(notify.removeNotifyAvailableShiftDate("u1", tomorrow.toString()))
        // The removal must reach the backend's state, not just the local cache.
        assertTrue(backend.state.preferredDates["u1"].orEmpty().isEmpty())
        // Without the server the removal fails, and the failure comes back as false.
        backend.stop()
        assertFalse(notify.removeNotifyAvailableShiftDate("u1", tomorrow.toString()))
    }

    @Test
    fun anEmptyDayOffersTheBellToWorkersButNotToGuests() {
        // Wraps the application context in a Material Components theme so the item layout's theme
        // attributes resolve when inflated outside an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val model = ShiftNoResultsUIModel(1, tomorrow, NotifyAvailableShiftState.UNSUBSCRIBED())
        // Builds, inflates and binds the same model for a worker or for a guest. Clicks on the
        // update text are collected into the given list.
        fun bound(isGuest: Boolean, clicked: MutableList<NotifyAvailableShiftState>): ListItemShiftNoResultsBinding {
            val item = ShiftNoResultsItem(model, isGuest) { clicked += it }
            val view = LayoutInflater.from(context).inflate(item.getLayout(), FrameLayout(context), false)
            return item.initializeViewBinding(view).also { item.bind(it, 0) }
        }

        val clicked = mutableListOf<NotifyAvailableShiftState>()
        val worker = bound(isGuest = false, clicked)
        assertEquals(View.VISIBLE, worker.tvUpdateNoResult.visibility)
        // The text comes from the UNSUBSCRIBED state's textResId, and a click reports that same
        // state object.
        assertEquals(context.getString(model.notifyState.textResId), worker.tvUpdateNoResult.text.toString())
        worker.tvUpdateNoResult.performClick()
        assertEquals(listOf(model.notifyState), clicked)

        val guest = bound(isGuest = true, mutableListOf())
        // A guest gets no notify row at all, and a guest-specific title instead.
        assertEquals(View.GONE, guest.tvUpdateNoResult.visibility)
        assertEquals(
            context.getString(works.temper.localisation.R.string.no_shifts_available_for_guest_title),
            guest.tvItemNoResultsTitle.text.toString(),
        )
    }

    @Test
    fun aDayOfTheFeedIsFilteredByTheWorkersStoredPreferences() = runBlocking {
        val dataStore = PreferencesModule.providePreferencesDataStore(RuntimeEnvironment.getApplication())
        // Built from this class's feed use case, cache and region, plus a SharedPreferences file
        // and the user and guest repositories on one DataStore.
        val day = GetUIModelsForSingleDayUseCase(
            Dispatchers.IO, RuntimeEnvironment.getApplication().getSharedPreferences("explore", 0), feed,
            GetExplorePreferencesUseCase(ShiftPreferencesRepository(api, ShiftPreferencesMapper(DebugTemperLogger(), region), cache, region)),
            NotifyAvailableShiftsUseCase(NotifyAvailableShiftsRepository(api, cache, NotifyAvailableShiftsMapper(DebugTemperLogger()))),
            UserPreferencesRepository(dataStore), GuestUserPreferencesRepository(dataStore),
        )
        // Stored: a 2 km radius with no centre (the country's city is taken: Amsterdam's centre
        // keeps Damrak in and Noordweg out) and a minimum rate of 16.
        backend.state.explorePreferences[""] = buildJsonObject {
            // Only two categories are allowed. Together with the radius and rate below, only s1 of
            // tomorrow's shifts passes.
            put("categories", buildJsonArray { add(JsonPrimitive("Bartender")); add(JsonPrimitive("Housekeeping")) })
            put("distance", buildJsonObject { put("distance", 2); put("lat", JsonNull); put("lon", JsonNull) })
            put("hourly_rate", 16.0)
            put("client", JsonNull)
        }
        // Called with tomorrow's local midnight, it returns the day's complete list of UI models.
        val items = day(tomorrow.atStartOfDay(zone).toOffsetDateTime())

        // The day opens with its date header and closes with the notify row; only the shifts that
        // pass the filters sit between.
        assertTrue(items.first() is ShiftDateHeaderUIModel)
        assertEquals(listOf("s1"), items.filterIsInstance<ShiftUIModel>().map { it.id })
        assertTrue(items.last() is NotifyAvailableShiftUIModel)
        // What the app sent is kept as the worker's preferences again.
        val kept = backend.state.explorePreferences.getValue("")
        // The categories come back unchanged, each one as a quoted JSON string.
        assertEquals(listOf("\"Bartender\"", "\"Housekeeping\""), (kept["categories"] as kotlinx.serialization.json.JsonArray).map { it.toString() })
        // The null lat and lon now hold the coordinate strings the app filled in, while the radius
        // stays 2.
        assertEquals("{\"distance\":2,\"lat\":\"52.3667\",\"lon\":\"4.8945\"}", kept["distance"].toString())
        assertEquals("16.0", kept["hourly_rate"].toString())
    }
}
