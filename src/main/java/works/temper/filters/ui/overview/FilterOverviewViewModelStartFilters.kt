/*
 * Hands the filter view model's state flow and a block bound to this view model to d_2.g.
 */
package works.temper.filters.ui.overview

import kotlinx.coroutines.flow.d_2

internal suspend fun FilterOverviewViewModel.startFilters() {
    d_2.g(filterViewModel.stateFlow, `FilterOverviewViewModel$startFilters$1$1`(this, null))
}
