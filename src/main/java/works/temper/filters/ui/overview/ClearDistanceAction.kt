/*
 * Resets the distance filter to a default Distance() value, then tells the filter view model
 * through onFiltersUpdated.
 */
package works.temper.filters.ui.overview

import filtermodels.AppliedFilters

internal class ClearDistanceAction(
    private val receiver: FilterOverviewViewModel
) : () -> Unit {

    override fun invoke() {
        val filterViewModel = receiver.filterViewModel
        val state = filterViewModel.state
        val appliedFilters = state.value.appliedFilters
        // While no filters are applied, nothing changes and no update is signalled.
        if (appliedFilters != null) {
            state.value = state.value.copy(appliedFilters = appliedFilters.copy(distance = AppliedFilters.Distance()))
            filterViewModel.onFiltersUpdated()
        }
    }
}
