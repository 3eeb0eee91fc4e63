/*
 * Stores the note, null included, as additionalInfo and revalidates. A uiState not holding
 * DisputeUiState is set to null.
 */
package works.temper.noshow.ui.dispute

import countryselection.di.DisputeUiState

internal class UpdateNoteFunctionReference(
    private val receiver: NoShowDisputeViewModel,
) {
    operator fun invoke(p0: String?) {
        receiver.uiState.value = (receiver.uiState.value as? DisputeUiState)?.copy(
            additionalInfo = p0
        )
        receiver.revalidate()
    }
}
