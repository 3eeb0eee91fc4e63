/*
 * Renders the shift details screen: a Scaffold with rounded top corners, a top bar with an
 * attendance chip, a snackbar host, the shift list and, when the caller supplies dialog content, a
 * confirmation dialog on top. Every user action goes upward through onSignal rather than changing
 * local state. The caller owns the screen state, the dialog content and the snackbar dependencies.
 * A snackbar is shown at most once per time dependencies turns non-null, and its end is reported
 * back as a signal.
 */
package works.temper.shiftdetail.ui.shiftdetailv2.composable

import snackbar.ShiftDetailsDependencies
import messages.SnackbarMessage
import app.shiftdetail.events.ShiftDetailsSignal
import app.shiftdetail.events.ShiftDetailsUiState
import dialog.ConfirmationDialogContent

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ShiftDetailsV2Content(
    screenState: ShiftDetailsUiState.Show,
    dialogContent: ConfirmationDialogContent?,
    onSignal: (signal: ShiftDetailsSignal) -> Unit,
    dependencies: ShiftDetailsDependencies?
) {
    // remember keeps one host across recompositions; a fresh host on each recomposition would drop
    // a snackbar that is currently showing.
    val snackBarHostState =
        remember {
            SnackbarHostState()
        }
    val context = LocalContext.current
    if (dependencies != null) {
        // The constant key means the effect starts when dependencies first becomes non-null and is
        // not restarted when a different non-null instance arrives. If dependencies turns null,
        // the effect leaves composition and its coroutine is cancelled.
        LaunchedEffect(key1 = "showSnackbar") {
            // showSnackbar suspends until the snackbar is dismissed or times out, so the next line
            // runs only after it is gone.
            snackBarHostState.showSnackbar(
                SnackbarMessage(
                    dependencies.titleProvider.resolve(
                        context
                    ),
                    dependencies.messageProvider.resolve(
                        context
                    ),
                    dependencies.duration
                )
            )
            // Sent only after a normal return; a cancelled effect never reports the dismissal.
            onSignal(ShiftDetailsSignal.SnackbarDismissed)
        }
    }

    // Only the top corners are rounded (15dp), and the bottom edge stays square.
    Scaffold(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 15.dp, topEnd = 15.dp, bottomEnd = 0.dp, bottomStart = 0.dp
                )
            ),
        topBar = {
            ShiftDetailsTopBarContent(
                chipText = AttendanceBadgeStringProvider.getChipText(
                    attendanceStatus = screenState.attendanceStatus,
                    isClockedInEarly = screenState.isClockedInEarly,
                    isClockedInLate = screenState.isClockedInLate
                ),
                iconSlotRenderer = screenState.iconSlotRenderer,
                alertType = screenState.alertType,
                onSignal = onSignal
            )
        },
        snackbarHost = { SnackbarWithIcon(hostState = snackBarHostState) }
    ) {
        // This context is read inside the Scaffold content and resolves the dialog strings below.
        val context = LocalContext.current
        // The Scaffold's inner padding is passed on so the list is laid out below the top bar.
        ShiftDetailsList(
            modifier = Modifier
                .padding(
                    top = 10.dp,
                    bottom = 10.dp
                ),
            screenState = screenState,
            padding = it,
            onSignal = onSignal
        )
        // The dialog stays as long as the caller passes non-null content; the callbacks below only
        // emit signals and do not hide it themselves.
        if (dialogContent != null) {
            WorkxDialog(
                blurType = WorkxDialogBlueType.STATUS_BAR_HALF_BLUR,
                onDismiss = {
                    onSignal?.invoke(
                        ShiftDetailsSignal.OnDialogDismissed(
                            matchId = screenState.matchId.value ?: "",
                            dialogContent.type
                        )
                    )
                }
            ) {
                // Confirming emits OnDialogDismissed and then ConfirmAction, in that order. Both
                // the dismiss button and an outside dismiss emit only OnDialogDismissed. The
                // dismiss button is present only when the content is cancellable.
                WorkxConfirmationDialog(
                    modifier = Modifier.padding(
                        PaddingValues(
                            20.dp
                        )
                    ),
                    title = dialogContent.title,
                    description = dialogContent.description?.getString(
                        context
                    ),
                    confirmTitle = dialogContent.confirmTitle.getString(
                        context
                    ),
                    dismissTitle = dialogContent.declineTitle.getString(
                        context
                    ),
                    descriptionAlignment = TextAlign.Center,
                    onConfirm = {
                        onSignal?.invoke(
                            ShiftDetailsSignal.OnDialogDismissed(
                                matchId = screenState.matchId.value ?: "",
                                dialogContent.type
                            )
                        )
                        onSignal?.invoke(
                            ShiftDetailsSignal.ConfirmAction(
                                matchId = screenState.matchId.value ?: "",
                                dialogType = dialogContent.type
                            )
                        )
                    },
                    onDismissed = {
                        onSignal?.invoke(
                            ShiftDetailsSignal.OnDialogDismissed(
                                matchId = screenState.matchId.value ?: "",
                                dialogContent.type
                            )
                        )
                    },
                    hasDismiss = dialogContent.isCancellable,
                    onLinkClick = {
                        onSignal?.invoke(
                            ShiftDetailsSignal.OnLinkClick(
                                matchId = screenState.matchId.value ?: "",
                                actionDialogType = dialogContent.type
                            )
                        )
                    }
                )
            }
        }
    }
}
