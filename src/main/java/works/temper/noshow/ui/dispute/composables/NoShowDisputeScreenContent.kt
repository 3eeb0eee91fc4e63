/*
 * Lays out the no-show dispute screen: a top bar with title and back button, a body that shows a
 * loading placeholder or the dispute form, and, once loaded, a footer with the consent checkbox
 * and dispute button. The caller owns all data and receives every user action through callbacks.
 * The only state held here is the snackbar host and whether the file-source sheet is open. An
 * incoming error message is shown as a snackbar, and the caller is told once it has gone so it can
 * clear the message.
 */
package works.temper.noshow.ui.dispute.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel
import works.temper.designsystem.compose.fileSelectionBottomSheet.FileSelectionSheet
import works.temper.designsystem.compose.snackbar.SnackbarVisualsWithError
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.noshow.ui.dispute.composables.states.NoShowDisputeLoadingState
import works.temper.noshow.ui.dispute.composables.states.NoShowDisputeWithDataState
import works.temper.noshow.ui.dispute.models.NoShowDisputeUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NoShowDisputeScreenContent(
    errorMessage: String?,
    noShowDisputeUiState: NoShowDisputeUiState,
    shiftBriefOverviewComponentViewModel: ShiftBriefOverviewComponentViewModel,
    onHyperlinkClicked: (String) -> Unit,
    nextButtonClick: () -> Unit,
    backButtonClick: () -> Unit,
    onErrorShowed: () -> Unit,
    onReasonSelected: (works.temper.designsystem.compose.dropDownMenu.DropDownMenuItem) -> Unit,
    onGalleryClick: () -> Unit,
    onCameraClick: () -> Unit,
    onFilesClick: () -> Unit,
    onFreeflexerMessageValueChanged: (String) -> Unit,
    consentCheckedChangeListener: (Boolean) -> Unit,
    onFileDeleteClicked: (String) -> Unit,
) {
    // Remembered so the same host survives recompositions and the SnackbarHost below keeps showing
    // what was queued on it.
    val snackbarHostState = remember { SnackbarHostState() }
    errorMessage?.let {
        // Keyed on the message text. showSnackbar suspends until the snackbar is dismissed or
        // times out, so onErrorShowed runs only after that. If a different message arrives first,
        // the effect restarts and the earlier one never reports back.
        LaunchedEffect(it) {
            snackbarHostState.showSnackbar(SnackbarVisualsWithError(it))
            onErrorShowed()
        }
    }
    // Local UI state: the sheet closes after any choice, or when dismissed.
    var isFileSelectionBottomSheetVisible by remember { mutableStateOf(false) }
    if (isFileSelectionBottomSheetVisible) {
        // Each pick closes the sheet before forwarding, so the sheet is already gone when the
        // gallery, camera or file action starts.
        FileSelectionSheet(
            onGalleryClick = { isFileSelectionBottomSheetVisible = false; onGalleryClick() },
            onCameraClick = { isFileSelectionBottomSheetVisible = false; onCameraClick() },
            onFilesClick = { isFileSelectionBottomSheetVisible = false; onFilesClick() },
            onDismissed = { isFileSelectionBottomSheetVisible = false },
        )
    }
    // Needed because the title is a value resolved with getValue(context), not a plain string.
    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(noShowDisputeUiState.screenTitle.getValue(context), style = AppTheme.typography.title2) },
                navigationIcon = {
                    IconButton(onClick = backButtonClick) {
                        Icon(
                            painter = painterResource(works.temper.designsystem.R.drawable.ic_back),
                            contentDescription = null,
                            tint = AppTheme.colors.purple500,
                        )
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            if (noShowDisputeUiState is NoShowDisputeUiState.Loaded) {
                // The footer exists only for loaded data, since its button state and consent flag
                // live on the Loaded state.
                NoShowDisputeScreenFooter(
                    disputeButtonState = noShowDisputeUiState.disputeButtonState,
                    isConsentGiven = noShowDisputeUiState.isConsentGiven,
                    buttonClickListener = nextButtonClick,
                    consentCheckedChangedListener = consentCheckedChangeListener,
                )
            }
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Loading shows an animated placeholder. In the loaded form, the upload button only
            // opens the local sheet, and the chosen source reaches the caller through the sheet
            // callbacks above.
            when (noShowDisputeUiState) {
                is NoShowDisputeUiState.Loading -> NoShowDisputeLoadingState(animate = true)
                is NoShowDisputeUiState.Loaded -> NoShowDisputeWithDataState(
                    shiftBriefOverviewComponentViewModel = shiftBriefOverviewComponentViewModel,
                    noShowDisputeUiState = noShowDisputeUiState,
                    onHyperlinkClicked = onHyperlinkClicked,
                    onReasonSelected = onReasonSelected,
                    onFileUploadButtonClicked = { isFileSelectionBottomSheetVisible = true },
                    onFreeflexerMessageValueChanged = onFreeflexerMessageValueChanged,
                    onFileDeleteClicked = onFileDeleteClicked,
                )
            }
        }
    }
}
