package works.temper.filters.ui.overview

import works.temper.filters.data.TimeSelectorType

internal class ClearDurationTimeAction(
    private val receiver: FilterOverviewViewModel
) : (TimeSelectorType) -> Unit {

    override fun invoke(p0: TimeSelectorType) {
        val state = receiver.filterViewModel.state
        val appliedFilters = state.value.appliedFilters
        if (appliedFilters != null) {
            // START_TIME clears startTime, the field DurationTimeSelectionAction sets. This when
            // must cover every TimeSelectorType value, or the code will not compile.
            val updatedFilters = when (p0) {
                TimeSelectorType.START_TIME -> appliedFilters.copy(startTime = null)
            }
            state.value = state.value.copy(appliedFilters = updatedFilters)
        }
    }
}
