/*
 * Debounces the worker's typing. Each onQueryChanged stores the text, cancels the pending search
 * and starts a new one that waits SEARCH_DELAY_MILLIS before fetching predictions, so only the
 * last query typed within that gap reaches the use case. A picked place goes out once, through a
 * buffered channel, as BackWithPlaceDetails.
 */
package works.temper.userscreens.ui.homeAddress.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.search.BackWithPlaceDetails
import app.address.search.SearchEvent
import app.address.search.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import works.temper.userscreens.domain.address.GetAddressPredictionsUseCase
import works.temper.userscreens.domain.address.PlaceDetails

/** The home address search: the places found for what the worker types, and the one picked. */
class AddressSearchViewModel(private val getAddressPredictions: GetAddressPredictionsUseCase) : ViewModel() {

    val state = MutableStateFlow(State(searchQuery = "", places = emptyList(), isLoading = false))

    private val eventChannel = Channel<SearchEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private var search: Job? = null

    /** Searches [query] once the worker stops typing for a moment; a newer query replaces it. */
    fun onQueryChanged(query: String) {
        // isLoading turns on only for non-blank text, yet a blank query is still fetched after the
        // delay. For example, typing "Da" and then "Dam" within 300 ms cancels the first job
        // during its delay, so only "Dam" is fetched.
        state.value = state.value.copy(searchQuery = query, isLoading = query.isNotBlank())
        search?.cancel()
        search = viewModelScope.launch {
            delay(SEARCH_DELAY_MILLIS)
            state.value = state.value.copy(places = getAddressPredictions(query), isLoading = false)
        }
    }

    fun onPlaceSelected(place: PlaceDetails) {
        eventChannel.trySend(BackWithPlaceDetails(place))
    }

    private companion object {
        const val SEARCH_DELAY_MILLIS = 300L
    }
}
