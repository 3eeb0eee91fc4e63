package savedfilters

import search.SavedSearch
import works.temper.filters.ui.savedSearch.composable.SavedSearchActionMode

/** The saved-search screen: the worker's searches, the list's mode and the search being deleted, if any. */
data class SavedFiltersUiState(
    val isLoading: Boolean = true,
    val savedFilters: List<SavedSearch> = emptyList(),
    val actionMode: SavedSearchActionMode = SavedSearchActionMode.VIEW,
    val deleteState: DeleteState? = null,
    val showError: Boolean = false,
) {
    /** [savedSearch] waits for the worker to confirm its deletion while [isDeleting] holds. */
    data class DeleteState(val savedSearch: SavedSearch, val isDeleting: Boolean)
}
