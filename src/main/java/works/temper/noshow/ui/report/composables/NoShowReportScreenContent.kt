package works.temper.noshow.ui.report.composables

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import errors.ErrorInfo
import ui.labels.Price
import app.noshow.ui.UiState
import elteren.ShiftBriefOverviewViewModel
import works.temper.noshow.R

/**
 * Stateless body of the report step. It shows the shift summary, grace period and explanation, and
 * leaves accepting the penalty or starting a dispute to the bottom bar callbacks.
 */
@Composable
internal fun NoShowReportScreenContent(
    errorInfo: ErrorInfo?,
    noShowReportUiState: UiState,
    shiftBriefOverviewComponentViewModel: ShiftBriefOverviewViewModel,
    acceptPenaltyClicked: () -> Unit,
    startDisputeClick: () -> Unit,
    backButtonClick: () -> Unit,
    onHyperlinkClicked: (Uri) -> Unit,
    onErrorShowed: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // This follows the same pattern as the dispute screen. With a constant key there is one run
    // per non-null errorInfo, and onErrorShowed is called only after the snackbar is gone.
    errorInfo?.let {
        LaunchedEffect("showError") {
            snackbarHostState.showSnackbar(it.message)
            onErrorShowed()
        }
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
            BottomSurface {
                Box(
                    modifier = Modifier.padding(
                        bottom = FlexDimensions.mediumSpacing,
                        start = FlexDimensions.defaultSpacing,
                        end = FlexDimensions.defaultSpacing,
                    )
                ) {
                    // The bottom bar receives the whole state, so it renders for every state, not
                    // only NoShow.
                    ScreenContentBottomBar(
                        noShowReportScreenUiState = noShowReportUiState,
                        acceptPenalty = acceptPenaltyClicked,
                        startDispute = startDisputeClick,
                        onHyperlinkClicked = onHyperlinkClicked
                    )
                }
            }
        }
    ) {
        val scrollState = rememberScrollState()
        Box(
            modifier = Modifier
                .background(QuatavanTheme.colors.onPrimary)
                .padding(it)
        ) {
            // The column below has no horizontal padding of its own. Each child applies this
            // modifier instead, so all of them get the same inset.
            val horizontalPadding =
                Modifier.padding(
                    horizontal = FlexDimensions.defaultSpacing
                )
            // Only NoShow fills the body. Any other state leaves the padded box empty while both
            // bars still show.
            when (noShowReportUiState) {
                is UiState.NoShow -> {
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .padding(top = FlexDimensions.defaultSpacing),
                        verticalArrangement = Arrangement.spacedBy(FlexDimensions.defaultSpacing)
                    ) {
                        BriefOverviewComponent(
                            modifier = horizontalPadding,
                            viewModel = shiftBriefOverviewComponentViewModel,
                            onHyperlinkClicked = onHyperlinkClicked
                        )
                        FreeflexerMessageComponent(
                            modifier = horizontalPadding,
                            headline = Price(stringRes = R.string.freeflexer_message_lounge_no_show_title),
                            description =
                                InterpolatedLabel(
                                    labelRes = R.string.freeflexer_message_lounge_no_show_desc,
                                    linkMatchOne = InterpolatedLabel.FaqLink.FAQ
                                )
                        )

                        // A grace period under 24 hours is shown in hours, otherwise in days taken
                        // from its days value. For example, 12 hours uses the hours title with
                        // "12".
                        val periodLabel = if (noShowReportUiState.gracePeriod.hours.toInt() < 24) {
                            Price(
                                stringRes = R.string.open_shift_grace_period_card_title_hours,
                                listOf(noShowReportUiState.gracePeriod.hours.toString())
                            )
                        } else {
                            Price(
                                stringRes = R.string.open_shift_grace_period_card_title_days,
                                listOf(noShowReportUiState.gracePeriod.days.toString())
                            )
                        }

                        // The resolved grace-period title is passed on as an AnnotatedString with
                        // no extra styling.
                        AdditionalInformationComponent(
                            modifier = horizontalPadding,
                            price = AnnotatedString(periodLabel.value),
                            infoText = InterpolatedLabel(
                                labelRes = R.string.open_shift_grace_period_description,
                                linkMatchOne = InterpolatedLabel.FaqLink.FAQ
                            )
                        )

                        AdditionalInformationComponent(
                            modifier = horizontalPadding,
                            hyperlinkTextHeadline =
                                InterpolatedLabel(
                                    R.string.report_cancellation_explanation,
                                    linkMatchOne = InterpolatedLabel.FaqLink.FAQ
                                )
                        )
                    }
                }
            }
        }
    }
}
