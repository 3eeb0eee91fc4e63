/*
 * Holds the saved-searches screen state in uiState, loaded once when the view model is created. A
 * failed load sets showError instead of throwing. Deletion is a two-step flow:
 * onSavedSearchDeleteStarted records the pending search and deleteSavedSearch removes it on the
 * server. After a successful delete, savedSearchListState reports whether searches remain. Going
 * back or applying a search emits NavigateBackEvent through the navigator.
 */
package works.temper.filters.ui.savedSearch

import actions.NavigateBackEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import liststate.EmptyListState
import liststate.FilteredListState
import liststate.SavedSearchListState
import savedfilters.SavedFiltersUiState
import search.SavedSearch
import works.temper.filters.data.filters.SavedSearchRepository
import works.temper.filters.ui.FilterViewModel
import works.temper.filters.ui.savedSearch.composable.SavedSearchActionMode
import works.temper.shared.navigation.NavigationFlow

/**
 * The worker's saved searches: opening one hands its filters to the filter flow, deleting one asks
 * first and then removes it on the server.
 */
class SavedFiltersViewModel(
    private val filterViewModel: FilterViewModel,
    private val savedSearchRepository: SavedSearchRepository,
) : ViewModel() {

    /**
     * Each update copies the current value, so fields not named in a copy keep their earlier
     * values.
     */
    @JvmField
    val uiState = MutableStateFlow(SavedFiltersUiState())

    /** Set after each deletion; null until one. */
    @JvmField
    val savedSearchListState = MutableStateFlow<SavedSearchListState?>(null)

    /**
     * navigationEvents is derived from this navigator, so the fragment receives whatever is
     * emitted here.
     */
    val navigator = NavigationFlow()
    val navigationEvents = navigator.throttledEvents()

    /**
     * Runs once per view model, so loading is not repeated on a new view.
     */
    init {
        viewModelScope.launch {
            // Any exception from the repository becomes showError = true with the list left
            // unchanged; success replaces the list and clears the error.
            uiState.value = runCatching { savedSearchRepository.getSavedSearches() }.fold(
                { uiState.value.copy(isLoading = false, savedFilters = it, showError = false) },
                { uiState.value.copy(isLoading = false, showError = true) },
            )
        }
    }

    /**
     * Only the mode changes; the list and any pending deletion are kept.
     */
    fun onSavedSearchActionClick(mode: SavedSearchActionMode) {
        uiState.value = uiState.value.copy(actionMode = mode)
    }

    fun onBackPressed() {
        navigator.tryEmit(NavigateBackEvent)
    }

    /** The filter flow takes the search's filters; the worker is back on the overview to apply them. */
    fun applySavedSearch(savedSearch: SavedSearch) {
        // The filters are handed over before navigating back, so the overview sees them when it
        // returns.
        filterViewModel.applySavedSearch(savedSearch)
        navigator.tryEmit(NavigateBackEvent)
    }

    fun onSavedSearchDeleteStarted(savedSearch: SavedSearch) {
        // The search is stored with the flag set to true; cancelling or finishing the delete sets
        // deleteState back to null.
        uiState.value = uiState.value.copy(deleteState = SavedFiltersUiState.DeleteState(savedSearch, true))
    }

    fun onSavedSearchDeleteCancel() {
        uiState.value = uiState.value.copy(deleteState = null)
    }

    /** A search the server did not delete stays listed. */
    fun deleteSavedSearch(savedSearch: SavedSearch) {
        viewModelScope.launch {
            // An exception counts the same as a false result: the search stays listed.
            val deleted = runCatching { savedSearchRepository.deleteSavedSearchById(savedSearch.id) }.getOrDefault(false)
            // With three searches and a successful delete, two remain; on failure the list is
            // unchanged. The minus operator removes only the first element equal to the search.
            val remaining = if (deleted) uiState.value.savedFilters - savedSearch else uiState.value.savedFilters
            // The pending deletion is cleared whether or not the delete succeeded. An emptied list
            // forces VIEW mode, since the edit button is no longer shown.
            uiState.value = uiState.value.copy(
                savedFilters = remaining,
                deleteState = null,
                actionMode = if (remaining.isEmpty()) SavedSearchActionMode.VIEW else uiState.value.actionMode,
            )
            // Nothing is published on failure. Deleting the last search gives EmptyListState;
            // otherwise FilteredListState, both named after the deleted search.
            if (deleted) {
                savedSearchListState.value =
                    if (remaining.isEmpty()) EmptyListState(savedSearch.name) else FilteredListState(savedSearch.name)
            }
        }
    }
}
