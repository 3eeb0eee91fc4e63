package works.temper.quatavan.core.domain

import filtermodels.AppliedFilters

/** How many filters are set: each set filter counts one, each chosen category one. */
class AppliedFiltersCountUseCase {
    fun count(filters: AppliedFilters): Int = with(filters) {
        listOfNotNull(startTime, client, minimumRate, selectedClientId, applicantsFilter, clientRelationFilter, openingsFilter)
            .size + employerFilterIds.size
    }
}
