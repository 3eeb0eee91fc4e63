/*
 * Sets isLoading in the UI state, then revalidates. A uiState not holding DisputeUiState is set to
 * null.
 */
package works.temper.noshow.ui.dispute

import countryselection.di.DisputeUiState

internal class UpdateFlagFunctionReference(
    private val receiver: NoShowDisputeViewModel,
) {
    operator fun invoke(value: Boolean) {
        receiver.uiState.value = (receiver.uiState.value as? DisputeUiState)?.copy(
            isLoading = value
        )
        receiver.revalidate()
    }
}
