/*
 * Stores the picked hour and minute as the startTime filter when applied filters exist. With none,
 * the pick is dropped.
 */
package works.temper.filters.ui.overview

import java.time.LocalTime
import works.temper.filters.data.TimeSelectorType

internal class DurationTimeSelectionAction(
    private val receiver: FilterOverviewViewModel
) : (Int, Int, TimeSelectorType) -> Unit {

    override fun invoke(p0: Int, p1: Int, p2: TimeSelectorType) {
        val state = receiver.filterViewModel.state
        val appliedFilters = state.value.appliedFilters
        if (appliedFilters != null) {
            val updatedFilters = when (p2) {
                // LocalTime.of throws for an hour outside 0 to 23 or a minute outside 0 to 59; for
                // example, (9, 30) gives 09:30.
                TimeSelectorType.START_TIME -> appliedFilters.copy(startTime = LocalTime.of(p0, p1))
            }
            state.value = state.value.copy(appliedFilters = updatedFilters)
        }
    }
}
