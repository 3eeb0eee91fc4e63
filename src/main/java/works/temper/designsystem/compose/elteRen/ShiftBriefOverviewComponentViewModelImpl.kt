/*
 * Turns click calls into one-off action events, built from a UI model that is fixed at
 * construction. The state flow is never written after creation, so every click reads the
 * constructor's value. Each click emits only when the fields it needs are non-null, and is
 * otherwise a no-op.
 */
package works.temper.designsystem.compose.elteRen

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ShiftBriefOverviewComponentViewModelImpl(
    shiftBriefOverviewUiModel: ShiftBriefOverviewUiModel
) : ShiftBriefOverviewComponentViewModel {

    // UI State
    private val _uiStateFlow = MutableStateFlow(shiftBriefOverviewUiModel)

    // Actions
    private val _actionsFlow = MutableSharedFlow<ShiftBriefOverviewActions>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    override val uiStateFlow: StateFlow<ShiftBriefOverviewUiModel>
        get() = _uiStateFlow

    /**
     * Exposed as a plain Flow, so collectors cannot emit actions themselves.
     */
    override val actionsFlow: Flow<ShiftBriefOverviewActions>
        get() = _actionsFlow

    override fun openMapsClicked() {
        // The coordinates are read from one snapshot, so both always come from the same model.
        val value = _uiStateFlow.value

        // Only emit when both coordinates are known
        if (value.latitude != null && value.longitude != null) {
            // tryEmit never suspends: with no replay and one spare slot, a second action queued
            // before a collector takes the first is dropped (DROP_LATEST), and with no collector
            // the action is simply lost.
            _actionsFlow.tryEmit(ShiftBriefOverviewActions.OpenMap(value.latitude!!, value.longitude!!))
        }
    }

    override fun makePhoneCallClicked() {
        // A null phone number leaves nothing to dial, so the click does nothing.
        val phoneNumber = _uiStateFlow.value.phoneNumber

        if (phoneNumber != null) {
            _actionsFlow.tryEmit(ShiftBriefOverviewActions.OpenPhoneCall(phoneNumber))
        }
    }

    override fun sendEmailClicked() {
        val email = _uiStateFlow.value.email

        if (email != null) {
            _actionsFlow.tryEmit(ShiftBriefOverviewActions.OpenEmail(email))
        }
    }
}
