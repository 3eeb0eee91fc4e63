package works.temper.filters.ui.overview

internal class ToggleReferenceAction(
    private val receiver: FilterOverviewViewModel
) : (String, Boolean) -> Unit {

    /**
     * When checked, p0 becomes clientRelationFilter. When unchecked, the relation is cleared to
     * null whatever p0 is.
     */
    override fun invoke(p0: String, p1: Boolean) {
        val state = receiver.filterViewModel.state
        val appliedFilters = state.value.appliedFilters
        if (appliedFilters != null) {
            state.value = state.value.copy(appliedFilters = appliedFilters.copy(clientRelationFilter = p0.takeIf { p1 }))
        }
    }
}
