/*
 * Builds the query for a contractor shifts request from a date, caller parameters and any cached
 * shift preferences, then maps the API response into Shift objects.
 */
package works.temper.quatavan.core.data.shifts

import java.time.format.DateTimeFormatter
import javax.inject.Inject

import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferences
import works.temper.quatavan.core.network.TemperApi

class ExploreRepository @Inject constructor(
    private val temperApi: TemperApi,
    private val mapper: ShiftsDataMapper,
    private val memoryCache: MemoryCache,
    private val regionSettingsProvider: RegionSettingsProvider,
){
    suspend fun shifts(
        date: String,
        queryParams: Map<String, String>,
        rememberParams: Boolean = true
    ): List<Shift> {
        // Preferences are looked up by the region's cache id; when nothing is cached, every
        // preference-based filter stays unset and the hourly rate filter falls back to 0.0.
        val shiftPreferences = memoryCache.cache.retrieve(
            regionSettingsProvider.getPreferencesCacheId()
        ) as ShiftPreferences?

        val queryMap = mapOf(
            "filter[date]" to date,
            "sort" to "earliest",
            "remember_parameters" to rememberParams.toString(),
            "filter[hourly_rate]" to (shiftPreferences?.minHourlyRate ?: 0.0).toString(),
        ).plus(queryParams).toMutableMap()

        // Caller queryParams were merged after the four defaults, so they can replace those; the
        // preference filters below are written afterwards and replace any caller value under the
        // same key.
        shiftPreferences?.client?.id?.let { clientId ->
            queryMap["filter[client]"] = clientId
        }
        shiftPreferences?.requiredLanguage?.let { queryMap["filter[required_language]"] = it }
        // Start time is sent as two-digit, 24-hour hours and minutes, so 9:05 becomes "09:05".
        shiftPreferences?.startTime?.let { queryMap["filter[earliest_start_time]"] = it.format(DateTimeFormatter.ofPattern("HH:mm")) }
        // Each chosen flag goes out as "filter[<flag>]" = "1".
        listOfNotNull(shiftPreferences?.applicantsFilter, shiftPreferences?.clientRelationFilter, shiftPreferences?.openingsFilter)
            .forEach { queryMap["filter[$it]"] = "1" }

        return mapper(temperApi.contractorShifts(queryMap))
    }
}
