/*
 * Renders passively: the caller supplies the state and the error and handles every action, while
 * this function keeps only a remembered snackbar host. The bottom bar and the body are each chosen
 * from the same state value, so the footer and the body always switch together. Text shown here is
 * held as values resolved against the current Context at composition time.
 */
package works.temper.noshow.ui.report.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import errors.ErrorInfo
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel
import works.temper.designsystem.compose.snackbar.SnackbarVisualsWithError
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.noshow.ui.report.composables.footer.FooterWithButtons
import works.temper.noshow.ui.report.composables.footer.FooterWithButtonsPlaceholders
import works.temper.noshow.ui.report.composables.states.NoShowReportLoadingState
import works.temper.noshow.ui.report.composables.states.NoShowReportWithDataState
import works.temper.noshow.ui.report.models.NoShowReportUiState

/**
 * The report of a no-show: the shift, the penalty and, for a client's claim, the client's message,
 * with accepting the penalty or starting a dispute in the bottom bar. Placeholders show while it
 * loads, and an error shows as a snackbar until it is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NoShowReportScreenContent(
    errorInfo: ErrorInfo?,
    noShowReportUiState: NoShowReportUiState,
    shiftBriefOverviewComponentViewModel: ShiftBriefOverviewComponentViewModel,
    acceptPenaltyClicked: () -> Unit,
    startDisputeClick: () -> Unit,
    backButtonClick: () -> Unit,
    onHyperlinkClicked: (String) -> Unit,
    onErrorShowed: () -> Unit,
) {
    // Remembered so the host, and any snackbar it is showing, survives recompositions of this
    // screen.
    val snackbarHostState = remember { SnackbarHostState() }
    errorInfo?.let {
        // Keyed on the ErrorInfo value. Because showSnackbar suspends until the snackbar leaves,
        // onErrorShowed fires only after a dismissal or timeout. A different error arriving first
        // cancels this run before it reports back.
        LaunchedEffect(it) {
            snackbarHostState.showSnackbar(SnackbarVisualsWithError(it.title, it.message))
            onErrorShowed()
        }
    }
    // Used to resolve the title, the button labels and the fee warning, which are held as values
    // resolved with getValue(context).
    val context = LocalContext.current
    // In the loaded footer, a missing transaction fee warning becomes an empty legal text instead
    // of removing the text. The accept button's loading flag comes straight from the state, so the
    // caller controls when it shows progress.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(noShowReportUiState.screenTitle.getValue(context), style = AppTheme.typography.title2) },
                navigationIcon = {
                    IconButton(onClick = backButtonClick) {
                        ComposableSingletonsNoShowReportScreenContentKt.lambda_1()
                    }
                },
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState, snackbar = ComposableSingletonsNoShowReportScreenContentKt.lambda_2)
        },
        bottomBar = {
            when (noShowReportUiState) {
                is NoShowReportUiState.Placeholders -> FooterWithButtonsPlaceholders(animate = noShowReportUiState.animate)
                is NoShowReportUiState.NoShowReportLoadedUiState -> FooterWithButtons(
                    legalText = AnnotatedString(noShowReportUiState.transactionFeeWarning?.getValue(context).orEmpty()),
                    acceptPenaltyButtonText = noShowReportUiState.acceptButtonText.getValue(context),
                    disputePenaltyButtonText = noShowReportUiState.disputePenaltyButtonText.getValue(context),
                    isAcceptButtonInLoadingState = noShowReportUiState.isAcceptButtonInLoadingState,
                    acceptPenaltyClicked = acceptPenaltyClicked,
                    startDisputeClicked = startDisputeClick,
                    onHyperlinkClicked = onHyperlinkClicked,
                )
            }
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // The placeholder body and the placeholder footer read the same animate flag, so both
            // animate or both stay still.
            when (noShowReportUiState) {
                is NoShowReportUiState.Placeholders -> NoShowReportLoadingState(animate = noShowReportUiState.animate)
                is NoShowReportUiState.NoShowReportLoadedUiState -> NoShowReportWithDataState(
                    shiftBriefOverviewComponentViewModel = shiftBriefOverviewComponentViewModel,
                    noShowReportUiState = noShowReportUiState,
                    onHyperlinkClicked = onHyperlinkClicked,
                )
            }
        }
    }
}
