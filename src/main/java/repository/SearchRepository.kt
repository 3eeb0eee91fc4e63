/*
 * Converts between the worker's ShiftPreferences and the feed's AppliedFilters, in both
 * directions. Reading asks ShiftPreferencesRepository.shiftPreferences() and maps the result with
 * toAppliedFilters. Writing builds a ShiftPreferences from the filters, fills each missing
 * distance part from the default preferences, and stores it only in the memory cache, under the
 * region's preferences key, for four hours. The two directions are near inverses: a zero rate and
 * unparsable coordinates come back as null.
 */
package repository

import clientmodels.Client
import filtermodels.AppliedFilters
import java.util.concurrent.TimeUnit
import works.temper.filters.data.filters.SavedSearchRepository
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.data.shiftpreferences.FilterDistance
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferences
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesRepository
import works.temper.quatavan.core.data.client.Client as CoreClient

/**
 * The filters the feed searches with: the worker's explore preferences, which the feed reads from
 * the memory cache (and the server keeps with each search), and the saved searches.
 */
class SearchRepository(
    private val shiftPreferences: ShiftPreferencesRepository,
    private val cache: MemoryCache,
    private val regionSettingsProvider: RegionSettingsProvider,
    val savedSearches: SavedSearchRepository,
) {
    /**
     * A single FilterStore per repository; it is an inner class so it can use the repository's
     * private preferences, cache and region provider.
     */
    val filterStore = FilterStore()

    inner class FilterStore {
        suspend fun getAppliedFilters(): AppliedFilters = shiftPreferences.shiftPreferences().toAppliedFilters()

        /** The feed's next search uses [filters]; an unset distance searches round the country's city. */
        suspend fun setAppliedFilters(filters: AppliedFilters) {
            // The defaults are fetched on every call, even when the filters set every distance
            // part.
            val default = shiftPreferences.getDefaultShiftPreferences().distance
            val distance = filters.distance
            // For example, a distance of null km at 52.37, 4.89 with an empty title gives the
            // default distance, lat "52.37", lon "4.89" and the default city name. A minimum rate
            // of 12.5 is truncated to 12, and null becomes 0.
            val preferences = ShiftPreferences(
                categories = filters.employerFilterIds,
                distance = FilterDistance(
                    distance = distance.maxDistanceInKm ?: default.distance,
                    lon = distance.longitude?.toString() ?: default.lon,
                    lat = distance.latitude?.toString() ?: default.lat,
                    cityName = filters.settings.title.ifEmpty { default.cityName },
                ),
                client = filters.client?.let { CoreClient(it.id, it.name, it.slug) },
                minHourlyRate = filters.minimumRate?.toInt() ?: 0,
                requiredLanguage = filters.selectedClientId,
                startTime = filters.startTime,
                applicantsFilter = filters.applicantsFilter,
                clientRelationFilter = filters.clientRelationFilter,
                openingsFilter = filters.openingsFilter,
            )
            // Each region has its own cache key, and overwrite replaces any earlier entry. The
            // lifetime is 4 hours, which is 14400 seconds.
            cache.overwrite(regionSettingsProvider.getPreferencesCacheId(), TimeUnit.HOURS.toSeconds(4), preferences)
        }
    }

    /**
     * Reverses the mapping in setAppliedFilters. A stored rate of 0 reads back as no minimum rate,
     * and a lat or lon that doesn't parse as a Double becomes null. Settings keep the raw
     * coordinate strings.
     */
    private fun ShiftPreferences.toAppliedFilters() = AppliedFilters(
        employerFilterIds = categories,
        client = client?.let { Client(it.id, it.name, it.slug) },
        distance = AppliedFilters.Distance(distance.distance, distance.lat.toDoubleOrNull(), distance.lon.toDoubleOrNull()),
        minimumRate = minHourlyRate.takeIf { it > 0 }?.toFloat(),
        settings = AppliedFilters.Settings(title = distance.cityName, latitude = distance.lat, longitude = distance.lon),
        selectedClientId = requiredLanguage,
        startTime = startTime,
        applicantsFilter = applicantsFilter,
        clientRelationFilter = clientRelationFilter,
        openingsFilter = openingsFilter,
    )
}
