package works.temper.filters.ui.overview

internal class ToggleSubstitutedOpeningsAction(
    private val receiver: FilterOverviewViewModel
) : (String, Boolean) -> Unit {

    /**
     * The flag is stored in openingsFilter, so enabling it replaces whatever it held before.
     * Disabling sets openingsFilter to null.
     */
    override fun invoke(p0: String, p1: Boolean) {
        val state = receiver.filterViewModel.state
        val appliedFilters = state.value.appliedFilters
        if (appliedFilters != null) {
            // The selected key is ignored; enabling always stores the fixed substituted-openings value
            state.value = state.value.copy(
                appliedFilters = appliedFilters.copy(openingsFilter = if (p1) "has_substituted_openings" else null)
            )
        }
    }
}
