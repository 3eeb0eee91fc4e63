/*
 * Starts saving with the given String: it sets the dialog's second flag true, keeps its
 * visibility, and launches onSaveSearch.
 */
package works.temper.filters.ui.overview

import androidx.lifecycle.viewModelScope
import filter.SaveSearchDialogUiState
import kotlinx.coroutines.launch

internal class SaveSearchAction(
    private val receiver: FilterOverviewViewModel
) : (String) -> Unit {

    override fun invoke(p0: String) {
        // Read first so the dialog keeps the visibility it had. The fragment dismisses it when a
        // SearchSavedEvent or SaveSearchFailedEvent arrives.
        val showDialog = receiver.uiState.value.saveSearchDialog.showDialog
        receiver.uiState.value = receiver.uiState.value.copy(
            saveSearchDialog = SaveSearchDialogUiState(showDialog, true)
        )
        receiver.viewModelScope.launch { receiver.onSaveSearch(p0) }
    }
}
