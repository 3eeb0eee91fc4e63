package works.temper.filters.ui.location

import actions.NavigateBackEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorInfo
import filter.PlaceResult
import filtermodels.AppliedFilters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import works.temper.filters.domain.FetchAddressesUseCase
import works.temper.filters.domain.GetCityNameByCoordinatesUseCase
import works.temper.filters.ui.FilterViewModel
import works.temper.shared.navigation.NavigationFlow

/**
 * The location filter: places found by name, or the city of the device's position; the chosen one is
 * the centre of the distance filter.
 */
class FilterLocationViewModel(
    private val filterViewModel: FilterViewModel,
    private val fetchAddressesUseCase: FetchAddressesUseCase,
    private val getCityNameByCoordinates: GetCityNameByCoordinatesUseCase,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val screenState = MutableStateFlow<List<PlaceResult>>(emptyList())

    /** A failed search by position, until the screen has shown it (ViewModelErrorHandler sets it). */
    @JvmField
    val errorState = MutableStateFlow<ErrorInfo?>(null)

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

    /** What LocationResultHandler launches for the device's position: its city becomes the centre. */
    fun getUserLocationDataFromCoordinates(latitude: Double, longitude: Double): suspend CoroutineScope.() -> Unit = {
        setLocation(PlaceResult(latitude, longitude, getCityNameByCoordinates(latitude, longitude), null))
    }

    fun onErrorShowed() {
        errorState.value = null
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
