/*
 * Hides the save-search dialog by setting both of its flags false, leaving the rest of uiState
 * unchanged.
 */
package works.temper.filters.ui.overview

import filter.SaveSearchDialogUiState

internal class DismissSaveSearchDialogAction(
    private val receiver: FilterOverviewViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.uiState.value = receiver.uiState.value.copy(saveSearchDialog = SaveSearchDialogUiState(false, false))
    }
}
