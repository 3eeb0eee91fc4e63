/*
 * Runs the client search for the name screen and writes the chosen client into the shared
 * FilterViewModel's applied filters. Each name change cancels the running search job and starts a
 * new one. A success goes to clientNameState and a failure sets errorState. Both choosing a client
 * and going back emit NavigateBackEvent on navigator, whose events the fragment collects.
 */
package works.temper.filters.ui.clientName

import actions.NavigateBackEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import works.temper.filters.domain.GetClientsByNameUseCase
import works.temper.filters.ui.FilterViewModel
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.data.client.Client
import works.temper.shared.navigation.NavigationFlow

/** The client-name filter: clients found by a part of their name; the chosen one filters the feed. */
class FilterClientNameViewModel(
    private val filterViewModel: FilterViewModel,
    private val getClientsByNameUseCase: GetClientsByNameUseCase,
    private val analyticsService: AnalyticsService,
) : ViewModel() {

    @JvmField
    val clientNameState = MutableStateFlow<List<Client>>(emptyList())

    /** True when the last search failed; null before any search. */
    @JvmField
    val errorState = MutableStateFlow<Boolean?>(null)

    val navigator = NavigationFlow()
    val navigationEvents = navigator.throttledEvents()

    private var search: Job? = null

    /** A newer query replaces a search still running; a blank one clears the list. */
    fun onClientNameChanged(name: String) {
        // Cancelling first stops a slow earlier reply from overwriting a later one. A cancelled
        // search fails with CancellationException, which does not flag an error.
        search?.cancel()
        // A blank query clears the list but leaves errorState as it was.
        if (name.isBlank()) {
            clientNameState.value = emptyList()
            return
        }
        search = viewModelScope.launch {
            // The use case gets the trimmed name, so " ab " is sent as "ab".
            runCatching { getClientsByNameUseCase(name.trim()) }
                .onSuccess { clientNameState.value = it; errorState.value = false }
                .onFailure { if (it !is CancellationException) errorState.value = true }
        }
    }

    fun onClientSelected(client: Client) {
        // Nothing is written while appliedFilters is still null, as before the shared load ends,
        // but navigation back happens either way. onFiltersUpdated clears searchName, because the
        // filters no longer match a saved search.
        filterViewModel.state.value.appliedFilters?.let { filters ->
            filterViewModel.state.value = filterViewModel.state.value.copy(
                appliedFilters = filters.copy(client = clientmodels.Client(client.id, client.name, client.slug)),
            )
            filterViewModel.onFiltersUpdated()
        }
        navigator.tryEmit(NavigateBackEvent)
    }

    fun onBackPressed() {
        navigator.tryEmit(NavigateBackEvent)
    }
}
