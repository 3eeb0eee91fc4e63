/*
 * Builds the query parameters for a shift search and returns the mapped shifts. Saved filter
 * preferences are read from the cache under a region-specific id and merged over fixed defaults
 * and the caller's map. The result of WorkerApi.getShifts goes to ShiftsDataMapper. When nothing
 * is stored for that id, only the defaults, the caller's entries and the date are sent.
 */
package works.temper.freeflex.core.data.shifts

import app.worker.api.WorkerApi
import java.time.format.DateTimeFormatter
import shifts.model.Shift
import works.temper.freeflex.core.RegionSettingsProvider
import works.temper.freeflex.core.cache.ShiftCache

/**
 * Used to handle the communication with the [WorkerApi] and map it to a domain entity using [ShiftsDataMapper].
 */
class ExploreRepository(
    private val temperApi: WorkerApi,
    private val shiftsMapper: ShiftsDataMapper,
    private val cache: ShiftCache,
    private val regionSettingsProvider: RegionSettingsProvider
) {

    /**
     * Returns a list of [Shift] entities that are prepared to display on the UI.
     */
    suspend fun shifts(
        date: String,
        emptyFilters: Map<String, String>,
        rememberParameters: Boolean,
    ): List<Shift> {
        val cacheId = regionSettingsProvider.getPreferencesCacheId()
        val appliedFilters = cache.store.get(cacheId)
        // Because plus lets the right-hand map win, a caller entry with the same key replaces a
        // default. The map is made mutable so the steps below can add or overwrite keys. A null
        // hourlyRate is sent as "0.0".
        val filters = mapOf(
            "sort" to "earliest",
            "remember_parameters" to rememberParameters.toString(),
            "filter[hourly_rate]" to "${appliedFilters?.hourlyRate ?: 0.0f}",
        ).plus(emptyFilters).toMutableMap()

        appliedFilters?.earliestStartTime?.let {
            // Only hours and minutes are sent, so a stored 07:05:30 becomes "07:05".
            val earliestStartTime = it.format(DateTimeFormatter.ofPattern("HH:mm"))
            filters["filter[earliest_start_time]"] = earliestStartTime
        }
        // The date is set after the caller's map is merged, so it overrides any "filter[date]" the
        // caller passed.
        filters["filter[date]"] = date
        // Each non-empty filter name becomes a flag key, for example "late" becomes "filter[late]"
        // = "1". If two of the three hold the same name, the map keeps a single entry.
        appliedFilters?.firstFilter?.let { if (it.isNotEmpty()) filters["filter[$it]"] = "1" }
        appliedFilters?.secondFilter?.let { if (it.isNotEmpty()) filters["filter[$it]"] = "1" }
        appliedFilters?.thirdFilter?.let { if (it.isNotEmpty()) filters["filter[$it]"] = "1" }

        return shiftsMapper.invoke(
            temperApi.getShifts(filters),
        )
    }
}
