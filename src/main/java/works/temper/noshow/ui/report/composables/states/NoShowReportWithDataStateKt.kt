/*
 * Renders the loaded no-show report as one scrolling column: shift brief overview, divider,
 * penalties text with an optional FAQ link, a rating warning and, for client reports with a
 * non-blank message, the client's message. The penalties text and the FAQ link are joined into one
 * annotated string, so one click handler can find which annotation was tapped and pass its item up
 * through onHyperlinkClicked. Two previews render the report screen content with stub client and
 * freeflexer states.
 */
package works.temper.noshow.ui.report.composables.states

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModelImpl
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComposable
import works.temper.designsystem.compose.text.annotatedStringResource
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.theme.AppTypography
import works.temper.localisation.R
import works.temper.noshow.ui.common.composables.MessageFromClient
import works.temper.noshow.ui.common.previewStubShiftBriefOverviewUiModel
import works.temper.noshow.ui.report.composables.NoShowReportScreenContent
import works.temper.noshow.ui.report.composables.preview.previewStubClientNoShowReportUiState
import works.temper.noshow.ui.report.composables.preview.previewStubFreeflexerNoShowReportUiState
import works.temper.noshow.ui.report.models.NoShowReportUiState

@Composable
fun NoShowReportWithDataState(
    shiftBriefOverviewComponentViewModel: ShiftBriefOverviewComponentViewModel,
    noShowReportUiState: NoShowReportUiState.NoShowReportLoadedUiState,
    onHyperlinkClicked: (hyperlink: String) -> Unit,
) {
    // Scrolling is on the whole column, so every section below the overview moves together and the
    // client message at the bottom stays reachable.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(
                color = AppTheme.colors.white,
            )
            .fillMaxSize()
    ) {
        ShiftBriefOverviewComposable(
            shiftBriefOverviewComponentViewModel,
            padding = PaddingValues(all = AppTheme.dimens.gap3)
        )

        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.tmprGrey200,
        )

        Spacer(modifier = Modifier.height(AppTheme.dimens.gap3))

        // Read once and reused for the FAQ resource and for resolving the penalties text.
        val context = LocalContext.current

        // This is built on every composition, even when showFaq is false and the result is never
        // shown. The click handler below depends on the link span carrying a string annotation
        // whose item is the hyperlink.
        val learnMoreAnnotatedString = annotatedStringResource(
            context,
            R.string.no_show_dispute_report_penalties_faq,
            listOf(
                R.string.no_show_dispute_report_penalties_faq_key,
            ),
            AppTypography.getHypertextSpanStyle(),
        )

        // This is a var so it can be replaced by the concatenated result. AnnotatedString.plus
        // returns a new string and shifts the appended annotations by the left side's length. For
        // example, if the penalties text is 20 characters, the space sits at offset 20 and the FAQ
        // annotations start at 21.
        var noShowPenaltiesAnnotatedString = AnnotatedString(
            noShowReportUiState.noShowPenaltiesText.getValue(context)
        )

        if (noShowReportUiState.showFaq) {
            // Append the FAQ text after a space
            noShowPenaltiesAnnotatedString = noShowPenaltiesAnnotatedString.plus(AnnotatedString(SPACE))
                .plus(learnMoreAnnotatedString)
        }

        // onClick receives the tapped character offset. Querying annotations with start and end
        // both set to that offset returns those covering that character, and the first one's item
        // is forwarded. A tap on plain penalties text finds nothing and does nothing.
        ClickableText(
            text = noShowPenaltiesAnnotatedString,
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.fromEdgeOfWindow,
                ),
            style = AppTheme.typography.body1_Regular.copy(
                color = AppTheme.colors.tmprGrey800,
            ),
            onClick = {
                noShowPenaltiesAnnotatedString
                    .getStringAnnotations(
                        start = it,
                        end = it,
                    )
                    .firstOrNull()
                    ?.let { hyperlink ->
                        onHyperlinkClicked(hyperlink.item)
                    }
            },
        )

        Spacer(modifier = Modifier.height(AppTheme.dimens.gap2))

        // Shown for both report types, in smaller, lighter text than the penalties paragraph.
        Text(
            text = stringResource(R.string.no_show_dispute_report_decrease_in_rating_warning),
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.fromEdgeOfWindow,
                ),
            style = AppTheme.typography.body1_Regular.copy(
                color = AppTheme.colors.tmprGrey700,
                fontSize = 13.sp,
            ),
        )

        // The type check smart-casts the state so the client-only fields can be read. An empty or
        // whitespace-only message skips both the message and its spacer.
        if (noShowReportUiState is NoShowReportUiState.NoShowReportLoadedUiState.ClientNoShowReportUiState &&
            noShowReportUiState.messageFromClient.isNotBlank()
        ) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.gap3))

            MessageFromClient(
                modifier = Modifier
                    .padding(
                        horizontal = AppTheme.dimens.fromEdgeOfWindow,
                    ),
                clientName = noShowReportUiState.clientName,
                reason = noShowReportUiState.reasonFromClient.getValue(LocalContext.current),
                message = noShowReportUiState.messageFromClient,
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.dimens.gap5))
    }
}

/**
 * Separator placed between the penalties text and the appended FAQ link.
 */
private const val SPACE = " "

@Composable
@Preview
private fun FreeflexerReportsNoShowPreview() {
    // The first argument is passed as null, and the five trailing lambdas do nothing, so preview
    // interactions have no effect.
    NoShowReportScreenContent(
        null,
        previewStubFreeflexerNoShowReportUiState,
        ShiftBriefOverviewComponentViewModelImpl(
            previewStubShiftBriefOverviewUiModel
        ),
        {},
        {},
        {},
        {},
        {},
    )
}

@Preview
@Composable
private fun ClientReportsNoShowPreview() {
    NoShowReportScreenContent(
        null,
        previewStubClientNoShowReportUiState,
        ShiftBriefOverviewComponentViewModelImpl(
            previewStubShiftBriefOverviewUiModel
        ),
        {},
        {},
        {},
        {},
        {},
    )
}
