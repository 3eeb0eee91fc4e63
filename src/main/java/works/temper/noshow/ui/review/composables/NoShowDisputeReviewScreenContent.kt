/*
 * Renders the no-show dispute review screen as a Scaffold with a back button in the top bar, a
 * snackbar host and a body and bottom bar that both switch on the same screen state. Placeholders
 * shows loading skeletons in both slots, and Data shows the dispute details above a footer holding
 * an agreement hyperlink and one action button. Any other state leaves the body and bottom bar
 * empty. The composable holds no dispute state of its own: clicks, link taps, file taps and the
 * end of an error snackbar all go back to the caller through callbacks. Previews at the end build
 * the Data state by running the real UI mapper over stub disputes.
 */
package works.temper.noshow.ui.review.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModelImpl
import works.temper.designsystem.compose.snackbar.SnackbarVisualsWithError
import works.temper.designsystem.compose.text.annotatedStringResource
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.theme.AppTypography
import works.temper.quatavan.core.domain.models.shift.NoShowReviewScreenMode
import works.temper.noshow.ui.common.previewStubShiftBriefOverviewUiModel
import works.temper.noshow.ui.report.composables.footer.FooterWithButtonsPlaceholders
import works.temper.noshow.ui.report.composables.preview.previewNoShowDisputeResponsesUiMapper
import works.temper.noshow.ui.review.models.DisputeReviewActionButtonType
import works.temper.noshow.ui.review.models.DisputeReviewScreenStateUiModel
import works.temper.noshow.ui.review.models.DisputeReviewScreenStateUiModel.Placeholders
import works.temper.noshow.ui.review.models.mapper.NoShowDisputeUiMapper
import works.temper.noshow.ui.review.stubs.getAcceptedDisputeInitiatedByClientStub
import works.temper.noshow.ui.review.stubs.getClientClaimedNoShowAndHasMadeFinalDecisionStub
import works.temper.noshow.ui.review.stubs.getWorkerHasDisputedClientsDecisionStub
import works.temper.noshow.ui.review.stubs.getWorkerHasImmediatelyAcceptedClientsDecisionStub

/**
 * The opt-in is required because the Material 3 TopAppBar used below is an experimental API.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Suppress("LongParameterList")
@Composable
internal fun NoShowDisputeReviewScreenContent(
    snackbarErrorState: String?,
    disputeReviewScreenState: DisputeReviewScreenStateUiModel,
    shiftBriefOverviewComponentViewModel: ShiftBriefOverviewComponentViewModel,
    actionButtonClicked: (DisputeReviewActionButtonType) -> Unit,
    backButtonClick: () -> Unit,
    onHyperlinkClicked: (String) -> Unit,
    onErrorShowed: () -> Unit,
    onUserFileClick: (String) -> Unit,
) {
    val state = remember { SnackbarHostState() }
    // The effect is keyed on the error text, so it starts each time the error text turns non-null
    // and restarts if the text changes while still non-null. When the state returns to
    // null the effect leaves composition and is cancelled.
    snackbarErrorState?.let { errorText ->
        LaunchedEffect(key1 = errorText) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so onErrorShowed
            // runs only after that, and it is skipped if the effect is cancelled first.
            state.showSnackbar(SnackbarVisualsWithError(errorText))
            // The caller is expected to clear snackbarErrorState here; if it does not, the same
            // text stays the key and the snackbar is not shown again.
            onErrorShowed()
        }
    }

    // Copying the parameter into a local val lets both when blocks smart-cast it to Placeholders
    // or Data.
    val noShowScreenState = disputeReviewScreenState
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = backButtonClick) {
                        Icon(
                            painter = painterResource(id = works.temper.designsystem.R.drawable.ic_arrow_back),
                            contentDescription = stringResource(
                                id = works.temper.localisation.R.string.common_feature_back_button_content_description,
                            ),
                        )
                    }
                },
            )
        },
        bottomBar = {
            when (noShowScreenState) {
                is Placeholders -> {
                    // The footer placeholder takes the same animate flag as the body placeholder,
                    // so the two skeletons animate together.
                    FooterWithButtonsPlaceholders(animate = noShowScreenState.animate)
                }

                is DisputeReviewScreenStateUiModel.Data -> {
                    // Only Data carries the loading flag and button type that the footer needs, so
                    // the real footer can appear only once data exists.
                    DisputeReviewBottomBar(
                        isLoading = noShowScreenState.isActionButtonLoading,
                        type = noShowScreenState.actionButtonType,
                        actionButtonClicked = actionButtonClicked,
                        onHyperlinkClicked = onHyperlinkClicked,
                    )
                }

                else -> {
                    // Nothing to do in any other scenario
                }
            }
        },
        snackbarHost = {
            SnackbarHost(state) { data ->
                when (data.visuals) {
                    is SnackbarVisualsWithError -> Snackbar(
                        snackbarData = data,
                        containerColor = AppTheme.colors.tmprPalePink200,
                        contentColor = AppTheme.colors.tmprGrey900,
                        shape = AppTheme.shapes.rounded4,
                    )

                    else -> Snackbar(data)
                }
            }
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues = paddingValues),
        ) {
            // This when branches on the same cases as the bottom bar, so a skeleton body always
            // comes with a skeleton footer and data with the real footer.
            when (val screenState = noShowScreenState) {
                is Placeholders -> {
                    NoShowDisputeReviewLoadingState(
                        animate = screenState.animate,
                    )
                }

                is DisputeReviewScreenStateUiModel.Data -> {
                    // The shift overview view model is passed through untouched; this composable
                    // never reads it itself.
                    NoShowDisputeReviewDataState(
                        disputeReviewScreenStateUiModel = screenState,
                        shiftBriefOverviewComponentViewModel = shiftBriefOverviewComponentViewModel,
                        onFileClick = onUserFileClick,
                    )
                }

                else -> {
                    // Nothing to do in any other scenario
                }
            }
        }
    }
}

/**
 * Builds the footer for the Data state: a caption with a tappable agreement link, then a
 * full-width button whose label depends on the action type. A click sends that same type back
 * through actionButtonClicked, so the caller decides what each action does. While isLoading is
 * true, the button shows its loading state and takes no taps.
 */
@Suppress("LongParameterList")
@Composable
private fun DisputeReviewBottomBar(
    isLoading: Boolean,
    type: DisputeReviewActionButtonType,
    actionButtonClicked: (DisputeReviewActionButtonType) -> Unit,
    onHyperlinkClicked: (String) -> Unit,
) {
    // The outer Box exists so the divider below can be aligned to the top edge and drawn over the
    // Column; it is declared after the Column, so it is painted on top.
    Box(
        modifier = Modifier
            .background(AppTheme.colors.white),
    ) {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.white)
                .padding(
                    horizontal = AppTheme.dimens.fromEdgeOfWindow,
                    vertical = AppTheme.dimens.gap_2_5,
                ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap_1_5),
            horizontalAlignment = Alignment.Start,
        ) {
            // The helper takes the agreement string, a list holding the link key string and the
            // hypertext span style. The annotations on the result are what the click handler below
            // reads to find the link target.
            val assignmentAnnotatedText = annotatedStringResource(
                LocalContext.current,
                works.temper.localisation
                    .R.string.no_show_dispute_assignment_agreement,
                listOf(
                    works.temper.localisation
                        .R.string.no_show_dispute_assignment_agreement_key,
                ),
                AppTypography.getHypertextSpanStyle(),
            )

            // ClickableText reports the tapped character offset. Querying annotations over the
            // range offset to offset returns only those covering that character; a tap outside any
            // link finds none, and nothing is called.
            ClickableText(
                text = assignmentAnnotatedText,
                style = AppTheme.typography.caption1_Regular.copy(
                    color = AppTheme.colors.tmprGrey700,
                ),
            ) { offset: Int ->
                assignmentAnnotatedText.getStringAnnotations(
                    offset,
                    offset,
                ).firstOrNull()?.let { annotation ->
                    onHyperlinkClicked(annotation.item)
                }
            }

            // enabled is tied to !isLoading, so taps made while an action is in flight do not call
            // actionButtonClicked a second time.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    actionButtonClicked(type)
                },
                enabled = !isLoading,
                isLoading = isLoading,
            ) {
                // The when has no else branch, so it must cover every
                // DisputeReviewActionButtonType; adding a new type means adding its label here.
                Text(
                    text = when (type) {
                        DisputeReviewActionButtonType.Close -> stringResource(id = works.temper.localisation
                            .R.string.common_dismiss_action)

                        is DisputeReviewActionButtonType.Pay -> stringResource(
                            works.temper.localisation.R.string.no_show_dispute_pay_button,
                            type.fineAmount,
                        )

                        DisputeReviewActionButtonType.Understand ->
                            stringResource(id = works.temper.localisation
                                .R.string.no_show_dispute_understand_button)

                        DisputeReviewActionButtonType.SendToClient ->
                            stringResource(id = works.temper.localisation
                                .R.string.no_show_dispute_send_to_client_button)
                    },
                )
            }
        }

        // Draw a line on top of a bottom bar
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            thickness = 1.dp,
            color = AppTheme.colors.tmprGrey200,
        )
    }
}

/**
 * Preview of the loading state with Placeholders(animate = true). The Box fills the preview area
 * so the Scaffold has full bounds to lay out in.
 */
@Preview(name = "Loading")
@Composable
private fun NoShowDisputeReviewScreenContentLoadingPreview(
) {
    Box(modifier = Modifier.fillMaxSize()) {
        AppTheme {
            NoShowDisputeReviewScreenContent(
                snackbarErrorState = null,
                disputeReviewScreenState = Placeholders(animate = true),
                shiftBriefOverviewComponentViewModel = ShiftBriefOverviewComponentViewModelImpl(
                    previewStubShiftBriefOverviewUiModel,
                ),
                actionButtonClicked = {},
                backButtonClick = {},
                onHyperlinkClicked = {},
                onErrorShowed = {},
                onUserFileClick = {},
            )
        }
    }
}

/**
 * Builds its Data state by running NoShowDisputeUiMapper in ReviewDispute mode over a stub
 * dispute, so the preview shows what the mapper produces for this case.
 */
@Preview(name = "Available for review-WorkerHasImmediatelyAcceptedClientsDecision")
@Composable
private fun testWorkerHasImmediatelyAcceptedClientsDecision(
) {
    val noShowDispute = getWorkerHasImmediatelyAcceptedClientsDecisionStub()
    // runBlocking lets this preview get the mapped state directly while it composes. The cast
    // after it throws if the mapper returns anything other than Data, and the preview then fails
    // to render.
    val disputeReviewScreenState = runBlocking {
        NoShowDisputeUiMapper(
            shiftBriefOverviewUiModel = previewStubShiftBriefOverviewUiModel,
            screenMode = NoShowReviewScreenMode.ReviewDispute(noShowDispute),
            responsesUiMapper = previewNoShowDisputeResponsesUiMapper,
            getTransactionFeeWarning = { TextResource.Text("") },
        ).mapToUiModel(noShowDispute)
    } as DisputeReviewScreenStateUiModel.Data

    AppTheme {
        NoShowDisputeReviewScreenContent(
            snackbarErrorState = null,
            disputeReviewScreenState = disputeReviewScreenState,
            shiftBriefOverviewComponentViewModel = ShiftBriefOverviewComponentViewModelImpl(
                shiftBriefOverviewUiModel = previewStubShiftBriefOverviewUiModel,
            ),
            actionButtonClicked = {},
            backButtonClick = {},
            onHyperlinkClicked = {},
            onErrorShowed = {},
            onUserFileClick = {},
        )
    }
}

/**
 * Same setup as the previous preview, but the stub is a dispute in which the worker has disputed
 * the client's decision.
 */
@Preview(name = "Available for review-WorkerHasDisputedClientsDecision")
@Composable
private fun testWorkerHasDisputedClientsDecision(
) {
    val noShowDispute = getWorkerHasDisputedClientsDecisionStub()
    val disputeReviewScreenState = runBlocking {
        NoShowDisputeUiMapper(
            shiftBriefOverviewUiModel = previewStubShiftBriefOverviewUiModel,
            screenMode = NoShowReviewScreenMode.ReviewDispute(noShowDispute),
            responsesUiMapper = previewNoShowDisputeResponsesUiMapper,
            getTransactionFeeWarning = { TextResource.Text("") },
        ).mapToUiModel(noShowDispute)
    } as DisputeReviewScreenStateUiModel.Data

    AppTheme {
        NoShowDisputeReviewScreenContent(
            snackbarErrorState = null,
            disputeReviewScreenState = disputeReviewScreenState,
            shiftBriefOverviewComponentViewModel = ShiftBriefOverviewComponentViewModelImpl(
                shiftBriefOverviewUiModel = previewStubShiftBriefOverviewUiModel,
            ),
            actionButtonClicked = {},
            backButtonClick = {},
            onHyperlinkClicked = {},
            onErrorShowed = {},
            onUserFileClick = {},
        )
    }
}

/**
 * Same setup, with a stub in which the client claimed a no-show and has made a final decision.
 */
@Preview(name = "Available for review-ClientClaimedNoShowAndHasMadeFinalDecisionStub")
@Composable
private fun testClientClaimedNoShowAndHasMadeFinalDecision(
) {
    val noShowDispute = getClientClaimedNoShowAndHasMadeFinalDecisionStub()
    val disputeReviewScreenState = runBlocking {
        NoShowDisputeUiMapper(
            shiftBriefOverviewUiModel = previewStubShiftBriefOverviewUiModel,
            screenMode = NoShowReviewScreenMode.ReviewDispute(noShowDispute),
            responsesUiMapper = previewNoShowDisputeResponsesUiMapper,
            getTransactionFeeWarning = { TextResource.Text("") },
        ).mapToUiModel(noShowDispute)
    } as DisputeReviewScreenStateUiModel.Data

    AppTheme {
        NoShowDisputeReviewScreenContent(
            snackbarErrorState = null,
            disputeReviewScreenState = disputeReviewScreenState,
            shiftBriefOverviewComponentViewModel = ShiftBriefOverviewComponentViewModelImpl(
                shiftBriefOverviewUiModel = previewStubShiftBriefOverviewUiModel,
            ),
            actionButtonClicked = {},
            backButtonClick = {},
            onHyperlinkClicked = {},
            onErrorShowed = {},
            onUserFileClick = {},
        )
    }
}

/**
 * Same setup, with a stub for an accepted dispute initiated by the client.
 */
@Preview(name = "Available for review-AcceptedDisputeInitiatedByClientStub")
@Composable
private fun testAcceptedDisputeInitiatedByClient(
) {
    val noShowDispute = getAcceptedDisputeInitiatedByClientStub()
    val disputeReviewScreenState = runBlocking {
        NoShowDisputeUiMapper(
            shiftBriefOverviewUiModel = previewStubShiftBriefOverviewUiModel,
            screenMode = NoShowReviewScreenMode.ReviewDispute(noShowDispute),
            responsesUiMapper = previewNoShowDisputeResponsesUiMapper,
            getTransactionFeeWarning = { TextResource.Text("") },
        ).mapToUiModel(noShowDispute)
    } as DisputeReviewScreenStateUiModel.Data

    AppTheme {
        NoShowDisputeReviewScreenContent(
            snackbarErrorState = null,
            disputeReviewScreenState = disputeReviewScreenState,
            shiftBriefOverviewComponentViewModel = ShiftBriefOverviewComponentViewModelImpl(
                shiftBriefOverviewUiModel = previewStubShiftBriefOverviewUiModel,
            ),
            actionButtonClicked = {},
            backButtonClick = {},
            onHyperlinkClicked = {},
            onErrorShowed = {},
            onUserFileClick = {},
        )
    }
}
