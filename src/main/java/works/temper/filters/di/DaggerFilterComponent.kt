/*
 * Builds the filter flow's fragments from a core component and an optional navigator. Every inject
 * overload gives its fragment the navigator and an analytics service from the core component.
 * Every screen but the category screen also gets a ViewModelFactory with one entry, keyed by its
 * view model class. The provider lambdas run only when get is called, not during inject, so the
 * fragment's context and navigation controller are read at that later point. Each provider reaches
 * the flow-wide FilterViewModel through sharedFilterViewModel, so every screen edits the same
 * filters.
 */
package works.temper.filters.di

import analytics.FilterAnalytics
import android.location.Geocoder
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.api.Places
import com.google.maps.GeoApiContext
import javax.inject.Provider
import works.temper.filters.R
import works.temper.filters.navigator.FilterNavigator
import works.temper.filters.data.SearchClientsRepository
import works.temper.filters.domain.GetClientsByNameUseCase
import works.temper.filters.ui.FilterViewModel
import works.temper.filters.ui.categories.FilterCategoryFragment
import works.temper.filters.ui.clientName.FilterClientNameFragment
import works.temper.filters.ui.clientName.FilterClientNameFragment_MembersInjector
import works.temper.filters.ui.clientName.FilterClientNameViewModel
import works.temper.filters.ui.clientName.FilterClientNameViewModel_Factory
import works.temper.filters.domain.FetchAddressesUseCase
import works.temper.filters.domain.GetCityNameByCoordinatesUseCase
import works.temper.filters.ui.location.FilterLocationFragment
import works.temper.filters.ui.location.FilterLocationViewModel
import works.temper.filters.ui.overview.FilterOverviewFragment
import works.temper.filters.ui.overview.FilterOverviewFragment_MembersInjector
import works.temper.filters.ui.overview.FilterOverviewViewModel
import works.temper.filters.ui.savedSearch.SavedFiltersFragment
import works.temper.filters.ui.savedSearch.SavedFiltersViewModel
import works.temper.quatavan.core.data.ResourceProviderImpl
import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.domain.AppliedFiltersCountUseCase
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.viewmodel.ViewModelFactory
import works.temper.temperAndroid.TemperApplication

/** The filter component on the core component, written as Dagger builds one. */
class DaggerFilterComponent private constructor(
    private val coreComponent: QuataVanCoreComponent,
    private val navigator: FilterNavigator?,
) : FilterComponent {

    override fun inject(fragment: FilterOverviewFragment) {
        // This factory's map has a single entry, so it can supply only FilterOverviewViewModel.
        // When its provider runs, the fragment must be attached, for requireContext, and must sit
        // inside the filter graph.
        FilterOverviewFragment_MembersInjector.injectViewModelFactory(fragment, ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            FilterOverviewViewModel::class.java to Provider {
                val app = fragment.requireContext().applicationContext as TemperApplication
                // One FilterViewModel instance supplies both the shared state and, further down,
                // its searchRepository, so the overview works on the flow's own repository.
                val filterViewModel = sharedFilterViewModel(fragment)
                FilterOverviewViewModel(
                    filterViewModel, UserPreferencesRepository(app.dataStore), AppliedFiltersCountUseCase(),
                    FilterAnalytics(coreComponent.provideAnalyticsService()), ResourceProviderImpl(app),
                    coreComponent.providesRegion(), filterViewModel.searchRepository,
                )
            },
        )))
        // navigator is passed through as given, so it is null when the builder received none.
        FilterOverviewFragment_MembersInjector.injectNavigator(fragment, navigator)
        FilterOverviewFragment_MembersInjector.injectAnalyticsService(fragment, coreComponent.provideAnalyticsService())
    }

    override fun inject(fragment: SavedFiltersFragment) {
        fragment.viewModelFactory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            SavedFiltersViewModel::class.java to Provider {
                val filterViewModel = sharedFilterViewModel(fragment)
                // The saved searches come from the shared FilterViewModel's repository, not from
                // one built here.
                SavedFiltersViewModel(filterViewModel, filterViewModel.searchRepository.savedSearches)
            },
        ))
        fragment.navigator = navigator
        fragment.analyticsService = coreComponent.provideAnalyticsService()
    }

    override fun inject(fragment: FilterClientNameFragment) {
        FilterClientNameFragment_MembersInjector.injectViewModelFactory(fragment, ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            FilterClientNameViewModel::class.java to Provider {
                val app = fragment.requireContext().applicationContext as TemperApplication
                // This view model is built through FilterClientNameViewModel_Factory.newInstance,
                // with a new GetClientsByNameUseCase and SearchClientsRepository each time the
                // provider runs.
                FilterClientNameViewModel_Factory.newInstance(
                    sharedFilterViewModel(fragment), GetClientsByNameUseCase(SearchClientsRepository(app.temperApi)),
                    coreComponent.provideAnalyticsService(),
                )
            },
        )))
        fragment.navigator = navigator
        fragment.analyticsService = coreComponent.provideAnalyticsService()
    }

    /**
     * The category screen gets no view model factory. It reaches FilterViewModel itself through
     * navGraphViewModels on the same graph id.
     */
    override fun inject(fragment: FilterCategoryFragment) {
        fragment.navigator = navigator
        fragment.analyticsService = coreComponent.provideAnalyticsService()
    }

    override fun inject(fragment: FilterLocationFragment) {
        fragment.viewModelFactory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            FilterLocationViewModel::class.java to Provider {
                // A new Geocoder, Places client and GeoApiContext are created each time this
                // provider runs. Region is fetched from the core component separately for each use
                // case.
                val app = fragment.requireContext().applicationContext as TemperApplication
                // The maps web service takes the app's Google key (google-services' google_api_key).
                val geoApiContext = GeoApiContext.Builder().apiKey(app.getString(R.string.google_api_key)).build()
                FilterLocationViewModel(
                    sharedFilterViewModel(fragment), FetchAddressesUseCase(Places.createClient(app), coreComponent.providesRegion()),
                    GetCityNameByCoordinatesUseCase(Geocoder(app), geoApiContext, coreComponent.providesRegion()),
                    coreComponent.provideIoDispatcher(),
                )
            },
        ))
        fragment.navigator = navigator
        fragment.analyticsService = coreComponent.provideAnalyticsService()
    }

    /** The flow's shared view model, from the filter graph's back stack entry as the fragment takes it. */
    private fun sharedFilterViewModel(fragment: Fragment): FilterViewModel {
        // getBackStackEntry throws IllegalArgumentException when filter_nav_graph is not on the
        // back stack, so this works only for fragments shown inside that graph.
        val entry = fragment.findNavController().getBackStackEntry(R.id.filter_nav_graph)
        // The entry's own store, factory and extras give the same instance that
        // navGraphViewModels(R.id.filter_nav_graph) returns. So these view models and
        // FilterCategoryFragment share one FilterViewModel, which lives as long as the graph's
        // entry.
        return ViewModelProvider.create(entry.viewModelStore, entry.defaultViewModelProviderFactory, entry.defaultViewModelCreationExtras)[FilterViewModel::class.java]
    }

    /**
     * The internal constructor means instances come from builder(); each setter returns the
     * builder, for chaining.
     */
    class Builder internal constructor() {
        private var coreComponent: QuataVanCoreComponent? = null
        private var navigator: FilterNavigator? = null

        fun coreComponent(coreComponent: QuataVanCoreComponent) = apply { this.coreComponent = coreComponent }

        fun navigator(navigator: FilterNavigator?) = apply { this.navigator = navigator }

        /**
         * checkNotNull throws IllegalStateException when coreComponent was never set. A missing
         * navigator is allowed and stays null.
         */
        fun build(): FilterComponent = DaggerFilterComponent(checkNotNull(coreComponent), navigator)
    }

    companion object {
        /**
         * JvmStatic lets Java callers call DaggerFilterComponent.builder() as a static method.
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
