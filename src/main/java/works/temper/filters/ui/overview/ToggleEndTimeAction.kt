/*
 * Same checked and unchecked rule for endTime: true stores the String and false sets null. The
 * fragment wires this action to onEndDateChange.
 */
package works.temper.filters.ui.overview

internal class ToggleEndTimeAction(
    private val receiver: FilterOverviewViewModel
) : (String, Boolean) -> Unit {

    override fun invoke(p0: String, p1: Boolean) {
        val state = receiver.filterViewModel.state
        val appliedFilters = state.value.appliedFilters
        if (appliedFilters != null) {
            state.value = state.value.copy(appliedFilters = appliedFilters.copy(endTime = p0.takeIf { p1 }))
        }
    }
}
