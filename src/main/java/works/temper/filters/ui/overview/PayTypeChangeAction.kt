/*
 * Sets settings.selectedPayType of the applied filters to the given Int and copies settings, so
 * its other fields stay as they were. Nothing happens while applied filters are null.
 */
package works.temper.filters.ui.overview

internal class PayTypeChangeAction(
    private val receiver: FilterOverviewViewModel
) : (Int) -> Unit {

    override fun invoke(p0: Int) {
        val state = receiver.filterViewModel.state
        val appliedFilters = state.value.appliedFilters
        if (appliedFilters != null) {
            state.value = state.value.copy(
                appliedFilters = appliedFilters.copy(settings = appliedFilters.settings.copy(selectedPayType = p0))
            )
        }
    }
}
