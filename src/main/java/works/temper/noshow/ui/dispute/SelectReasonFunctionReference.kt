/*
 * Stores the chosen reason in the UI state, storing null instead for an option whose key is "-1",
 * then revalidates. A uiState not holding DisputeUiState is set to null.
 */
package works.temper.noshow.ui.dispute

import countryselection.di.DisputeUiState
import reasons.ReasonOption

internal class SelectReasonFunctionReference(
    private val receiver: NoShowDisputeViewModel,
) {
    operator fun invoke(p0: ReasonOption) {
        receiver.uiState.value = (receiver.uiState.value as? DisputeUiState)?.copy(
            selectedReason = p0.takeIf { reason -> reason.key != "-1" }
        )
        receiver.revalidate()
    }
}
