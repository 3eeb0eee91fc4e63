/*
 * Chooses what the V2 shift details page shows from its state: a centred spinner while loading,
 * the design system's View-based error state, or the full content. The content also receives the
 * confirmation dialog and the dependencies. Every user action, retry included, goes out through
 * onSignal.
 */
package works.temper.shiftdetail.ui.shiftdetailv2.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.shiftdetail.events.ShiftDetailsSignal
import app.shiftdetail.events.ShiftDetailsUiState
import dialog.ConfirmationDialogContent
import snackbar.ShiftDetailsDependencies
import works.temper.designsystem.xml.error.ErrorStateWidget

/** The V2 shift details' page: a spinner while the shift loads, the design system's error state with its retry, else the content. */
object ShiftDetailsV2Screen {

    @Composable
    fun render(
        uiState: ShiftDetailsUiState,
        dialogContent: ConfirmationDialogContent?,
        onSignal: (ShiftDetailsSignal) -> Unit,
        dependencies: ShiftDetailsDependencies?,
    ) {
        // The error widget is created once by the factory. Its update block sets the error type
        // and the retry action again whenever this state changes, and retry sends Retry.
        when (uiState) {
            ShiftDetailsUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is ShiftDetailsUiState.ErrorState -> AndroidView(
                factory = { ErrorStateWidget(it) },
                modifier = Modifier.fillMaxSize(),
                update = {
                    it.setErrorType(uiState.errorType)
                    it.setRetryAction { onSignal(ShiftDetailsSignal.Retry) }
                },
            )
            is ShiftDetailsUiState.Show -> ShiftDetailsV2Content(uiState, dialogContent, onSignal, dependencies)
        }
    }
}
