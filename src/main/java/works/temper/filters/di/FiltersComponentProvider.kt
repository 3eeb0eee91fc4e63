/*
 * Builds one Dagger FilterComponent from the context's core component and its FilterNavigator on
 * the first call, then returns that same cached instance on every later call.
 */
package works.temper.filters.di

import android.content.Context
import works.temper.filters.navigator.FilterNavigator
import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.NavigatorProvider

object FiltersComponentProvider {

    /**
     * Cached for the life of the process; once it is set, contexts passed in later are ignored.
     */
    private var filterComponent: FilterComponent? = null

    fun provideFiltersComponent(context: Context): FilterComponent {
        if (filterComponent == null) {
            // The context must implement QuataVanComponentProvider and NavigatorProvider, or these
            // casts throw ClassCastException.
            val coreComponent: QuataVanCoreComponent =
                (context as QuataVanComponentProvider).provideQuataVanCoreComponent()
            val navigatorsProvider = (context as NavigatorProvider)

            filterComponent = DaggerFilterComponent.builder()
                .coreComponent(coreComponent)
                .navigator(navigatorsProvider.get(FilterNavigator::class.java))
                .build()
        }
        // Non-null here because the branch above assigns it whenever it was null.
        return filterComponent!!
    }
}
