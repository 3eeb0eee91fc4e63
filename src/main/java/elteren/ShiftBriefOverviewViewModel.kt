/*
 * Holds the overview state in a state flow and contact taps in a one-slot event flow; a new event
 * is dropped while the slot is full.
 */
package elteren

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ShiftBriefOverviewViewModel(shiftBriefOverviewUiModel: ShiftBriefOverviewUiModel) {

    val uiState = MutableStateFlow(shiftBriefOverviewUiModel)

    val events = MutableSharedFlow<ContactAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

}
