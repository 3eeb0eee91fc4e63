package works.temper.noshow.ui.dispute.composables.states

import androidx.compose.runtime.Composable

// Loading state as shown to a freeflexer.
internal val noShowDisputeLoadingStateContent: @Composable () -> Unit = {
    NoShowDisputeLoadingState(true)
}
