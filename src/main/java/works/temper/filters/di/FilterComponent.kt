/*
 * Declares one inject overload per filter-flow fragment type. DaggerFilterComponent fills each
 * fragment's navigator, analytics service and, where the screen has one, its view model factory.
 * This must happen before the fragment reads those fields.
 */
package works.temper.filters.di

import works.temper.filters.ui.categories.FilterCategoryFragment
import works.temper.filters.ui.clientName.FilterClientNameFragment
import works.temper.filters.ui.location.FilterLocationFragment
import works.temper.filters.ui.overview.FilterOverviewFragment
import works.temper.filters.ui.savedSearch.SavedFiltersFragment

/** The filter flow's graph: the core component's services and the app's filter navigator. */
interface FilterComponent {
    fun inject(fragment: FilterOverviewFragment)

    fun inject(fragment: SavedFiltersFragment)

    fun inject(fragment: FilterClientNameFragment)

    fun inject(fragment: FilterCategoryFragment)

    fun inject(fragment: FilterLocationFragment)
}
