/*
 * Counts how many filters are currently applied. Each non-null single filter adds one, and each
 * selected shift adds one. Distance and sorting settings add to the count only when they differ
 * from defaults taken from the regionSettingsProvider, so the result also depends on the current
 * region settings.
 */
package works.temper.freeflex.core.domain

import filters.AppliedFilters
import works.temper.freeflex.core.RegionSettingsProvider
import works.temper.freeflex.core.data.shiftpreferences.getDefaultFilterDistance

class AppliedFiltersCountUseCase internal constructor(private val regionSettingsProvider: RegionSettingsProvider) {

    suspend fun getNumberOfAppliedFilters(appliedFilters: AppliedFilters): Int {
        var count = 0
        with(appliedFilters) {
            category?.run { count++ }
            employer?.run { count++ }
            shiftType?.run { count++ }
            region?.run { count++ }
            // Each selected shift counts on its own, so three selected shifts add three.
            count += selectedShifts.size

            val defaultSettings = getDefaultFilterDistance(regionSettingsProvider)

            with (settings) {

                // The default distance comes from the region settings, so the same distance may
                // count in one region and not in another.
                if (distance != defaultSettings.distance) {
                    count++
                }

                // Sort order and location together add at most one, and only when both differ from
                // their defaults.
                if (sortBy != defaultSettings.sortBy && location != defaultSettings.location) {
                    count++
                }
            }

            jobType?.run { count++ }
            // A minimum rating of zero means no rating filter.
            if (minimumRating != 0f) count++
            timeSlot?.run { count++ }

            return count
        }
    }
}
