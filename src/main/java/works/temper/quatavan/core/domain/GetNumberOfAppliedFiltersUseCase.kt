/*
 * A use case called as a suspending function with a Filters value; it returns nothing.
 */
package works.temper.quatavan.core.domain

import filters.Filters

class GetNumberOfAppliedFiltersUseCase {
    suspend operator fun invoke(filters: Filters) {
        TODO()
    }
}
