package works.temper.noshow.ui.dispute.composables

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import filepicker.FileSelectionBottomSheet
import ui.labels.Price
import noshowdispute.NoShowDisputeUiState
import elteren.ShiftBriefOverviewViewModel
import works.temper.noshow.R

/**
 * Stateless body of the dispute flow. All data comes from the ui state, and every user action goes
 * out through a callback. Only the file-sheet visibility is held here.
 */
@Composable
internal fun NoShowDisputeScreenContent(
    errorMessage: String?,
    noShowDisputeUiState: NoShowDisputeUiState,
    shiftBriefOverviewComponentViewModel: ShiftBriefOverviewViewModel,
    onHyperlinkClicked: (Uri) -> Unit,
    nextButtonClick: () -> Unit,
    backButtonClick: () -> Unit,
    onErrorShowed: () -> Unit,
    onReasonSelected: (String) -> Unit,
    onGalleryClick: () -> Unit,
    onCameraClick: () -> Unit,
    onFilesClick: () -> Unit,
    onFreeflexerMessageValueChanged: (String) -> Unit,
    consentCheckedChangeListener: (Boolean) -> Unit,
    onFileDeleteClicked: (Int) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The effect key never changes, so the effect starts when errorMessage becomes non-null and is
    // cancelled if it turns null again. onErrorShowed runs only after showSnackbar returns, once
    // the snackbar has been dismissed or has timed out.
    errorMessage?.let {
        LaunchedEffect("showError") {
            snackbarHostState.showSnackbar(it)
            onErrorShowed()
        }
    }
    // This is local UI state, so it resets to false if this composable leaves composition. Only
    // onCancelClick clears it; the gallery, file and camera actions are forwarded as they are.
    var isFileSelectionBottomSheetVisible by remember { mutableStateOf(false) }
    if (isFileSelectionBottomSheetVisible) {
        FileSelectionBottomSheet(
            onCancelClick = { isFileSelectionBottomSheetVisible = false },
            onGalleryClick = onGalleryClick,
            onAttachFilesClick = onFilesClick,
            onUseCameraClick = onCameraClick
        )
    }
    Scaffold(
        snackbarHost = {
            QuatavanSnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.padding(all = FlexDimensions.mediumSpacing)
            )
        },
        topBar = {
            TopAppBarComponent(
                label = Price(stringRes = R.string.report_cancellation_title),
                navigationIcon = {
                    IconButton(
                        onClick = backButtonClick,
                    ) {
                        Icon(
                            imageVector = NewIcons.IconLeftArrowWithMargin,
                            contentDescription = "",
                        )
                    }
                }
            )
        },
        bottomBar = {
            BottomSurface(
                modifier = Modifier.fillMaxWidth()
            ) {
                Box(
                    modifier = Modifier.padding(
                        bottom = FlexDimensions.mediumSpacing,
                        start = FlexDimensions.defaultSpacing,
                        end = FlexDimensions.defaultSpacing,
                    )
                ) {
                    Column {
                        // The disclaimer and its consent checkbox show in every state, above the
                        // next button. The button's enabled flag comes from the state.
                        noShowDisputeUiState.getDisclaimer().let {
                            FreeflexerMessageComponent(
                                modifier = Modifier.padding(
                                    start = FlexDimensions.halfSpacing,
                                    end = FlexDimensions.halfSpacing,
                                    bottom = FlexDimensions.defaultSpacing
                                ),
                                hyperlinkTextHeadline = it,
                                onCheckedChange = consentCheckedChangeListener
                            )
                        }
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = nextButtonClick,
                            isEnabled = noShowDisputeUiState.isNextButtonEnabled,
                            text = Price(stringRes = R.string.ok)
                        )
                    }
                }
            }
        }
    ) { constraints ->
        val scrollState = rememberScrollState()
        // Applying the Scaffold's inner padding keeps the scrolling content clear of the top and
        // bottom bars.
        Box(
            modifier = Modifier
                .background(QuatavanTheme.colors.onPrimary)
                .padding(constraints)
        ) {
            // The horizontal padding sits on the column itself, so every child, the overview
            // included, gets the same inset.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(
                        top = FlexDimensions.defaultSpacing,
                        start = FlexDimensions.defaultSpacing,
                        end = FlexDimensions.defaultSpacing
                    ),
                verticalArrangement = Arrangement.spacedBy(FlexDimensions.defaultSpacing)
            ) {
                // The shift overview stays at the top in both states; only the part below it
                // changes.
                BriefOverviewComponent(
                    viewModel = shiftBriefOverviewComponentViewModel,
                    onHyperlinkClicked = onHyperlinkClicked
                )
                when (noShowDisputeUiState) {
                    is NoShowDisputeUiState.AgreementUiState -> {
                        // The height is capped at disputePreviousStepsColumnHeight, so this block
                        // never grows taller than that inside the scrolling column.
                        NoShowDisputePreviousStepChecks(
                            modifier = Modifier
                                .heightIn(max = FlexDimensions.disputePreviousStepsColumnHeight)
                                .fillMaxWidth(),
                            agreementUiState = noShowDisputeUiState
                        )
                    }

                    is NoShowDisputeUiState.NoShowDisputeWizard -> {
                        // Opening the file sheet from here is the only path that sets
                        // isFileSelectionBottomSheetVisible to true.
                        NoShowDisputeContent(
                            modifier = Modifier.fillMaxWidth(),
                            noShowDisputeUiState = noShowDisputeUiState,
                            onReasonSelected = {
                                onReasonSelected(it)
                            },
                            onFreeflexerMessageValueChanged = onFreeflexerMessageValueChanged,
                            onFileDeleteClicked = onFileDeleteClicked,
                            onFilesSelectionBottomSheetChanged = { isFileSelectionBottomSheetVisible = true }
                        )
                    }
                }
            }
        }
    }
}
