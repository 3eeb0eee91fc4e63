/*
 * Shows the save-search dialog with its first flag true and its second false, then launches
 * onSaveFiltersClicked in viewModelScope.
 */
package works.temper.filters.ui.overview

import androidx.lifecycle.viewModelScope
import filter.SaveSearchDialogUiState
import kotlinx.coroutines.launch

internal class SaveFiltersClickAction(
    private val receiver: FilterOverviewViewModel
) : () -> Unit {

    override fun invoke() {
        // Set before the launch, so the dialog appears even if the suspending call is slow or
        // throws.
        receiver.uiState.value = receiver.uiState.value.copy(saveSearchDialog = SaveSearchDialogUiState(true, false))
        receiver.viewModelScope.launch {
            receiver.onSaveFiltersClicked()
        }
    }
}
