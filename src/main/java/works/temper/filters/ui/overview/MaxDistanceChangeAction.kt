/*
 * Writes a slider's Float value into distance.maxDistanceInKm of the applied filters, keeping the
 * other distance fields as they were.
 */
package works.temper.filters.ui.overview

internal class MaxDistanceChangeAction(
    private val receiver: FilterOverviewViewModel
) : (Float) -> Unit {

    override fun invoke(p0: Float) {
        val state = receiver.filterViewModel.state
        val appliedFilters = state.value.appliedFilters
        if (appliedFilters != null) {
            // toInt truncates toward zero, so 12.9 becomes 12. Unlike ClearDistanceAction, no
            // onFiltersUpdated call follows.
            state.value = state.value.copy(appliedFilters = appliedFilters.copy(distance = appliedFilters.distance.copy(maxDistanceInKm = p0.toInt())))
        }
    }
}
