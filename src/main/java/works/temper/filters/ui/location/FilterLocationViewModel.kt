package works.temper.filters.ui.location

import actions.NavigateBackEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import filter.PlaceResult
import filtermodels.AppliedFilters
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import works.temper.filters.domain.FetchAddressesUseCase
import works.temper.filters.ui.FilterViewModel
import works.temper.shared.navigation.NavigationFlow

/** The location filter: places found by name; the chosen one is the centre of the distance filter. */
class FilterLocationViewModel(
    private val filterViewModel: FilterViewModel,
    private val fetchAddressesUseCase: FetchAddressesUseCase,
) : ViewModel() {

    val screenState = MutableStateFlow<List<PlaceResult>>(emptyList())

    val navigator = NavigationFlow()
    val navigationEvents = navigator.throttledEvents()

    private var search: Job? = null

    /** A newer term replaces a search still running; a blank one clears the list. */
    fun onSearchTermChanged(term: String) {
        search?.cancel()
        if (term.isBlank()) {
            screenState.value = emptyList()
            return
        }
        search = viewModelScope.launch { screenState.value = fetchAddressesUseCase(term.trim()) }
    }

    fun setLocation(place: PlaceResult) {
        filterViewModel.state.value.appliedFilters?.let { filters ->
            filterViewModel.state.value = filterViewModel.state.value.copy(
                appliedFilters = filters.copy(
                    settings = filters.settings.copy(title = place.name, latitude = place.latitude.toString(), longitude = place.longitude.toString()),
                    distance = AppliedFilters.Distance(filters.distance.maxDistanceInKm, place.latitude, place.longitude),
                ),
            )
            filterViewModel.onFiltersUpdated()
        }
        navigator.tryEmit(NavigateBackEvent)
    }

    fun onBackPressed() {
        navigator.tryEmit(NavigateBackEvent)
    }
}
