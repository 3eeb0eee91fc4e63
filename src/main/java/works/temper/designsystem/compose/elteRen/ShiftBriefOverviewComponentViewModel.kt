/*
 * Contract for the shift brief view model: callers observe the current UI model as state and
 * collect one-off actions produced by the click methods; Factory builds an instance from an
 * initial model.
 */
package works.temper.designsystem.compose.elteRen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ShiftBriefOverviewComponentViewModel {
    val uiStateFlow: StateFlow<ShiftBriefOverviewUiModel>
    val actionsFlow: Flow<ShiftBriefOverviewActions>

    fun openMapsClicked()
    fun sendEmailClicked()
    fun makePhoneCallClicked()

    interface Factory {
        fun create(data: ShiftBriefOverviewUiModel): ShiftBriefOverviewComponentViewModel
    }
}
