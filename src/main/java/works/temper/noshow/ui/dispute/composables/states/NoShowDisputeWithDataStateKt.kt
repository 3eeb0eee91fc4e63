/*
 * Renders the loaded state of the no-show dispute form as one vertically scrolling column: shift
 * overview, an optional penalty notice with a tappable link, an optional client message, a reason
 * dropdown, a free-text message field and a file upload area. The composable holds no state of its
 * own. Every value it shows comes from NoShowDisputeUiState.Loaded, and every user action goes out
 * through a callback. The caller must update the state for any change, such as a new selection or
 * typed text, to appear. A private composable at the end renders the whole screen with stub data
 * and no-op callbacks.
 */
package works.temper.noshow.ui.dispute.composables.states

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.dropDownMenu.DropDownMenuItem
import works.temper.designsystem.compose.dropDownMenu.TemperDropDownMenu
import works.temper.designsystem.compose.fileUpload.FileUpload
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModelImpl
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComposable
import works.temper.designsystem.compose.text.TemperTextInputWithCounter
import works.temper.designsystem.compose.text.annotatedStringResource
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.theme.AppTypography
import works.temper.quatavan.core.data.noShow.FreeflexerReasonKey
import works.temper.localisation.R
import works.temper.noshow.ui.common.composables.MessageFromClient
import works.temper.noshow.ui.common.previewStubShiftBriefOverviewUiModel
import works.temper.noshow.ui.dispute.composables.NoShowDisputeScreenContent
import works.temper.noshow.ui.dispute.composables.preview.previewStubFreeflexerNoShowDisputeUiState
import works.temper.noshow.ui.dispute.models.NoShowDisputeUiState

/**
 * Draws the form top to bottom from the given state. Clicks, reason picks, text edits and file
 * actions go to the matching callback unchanged, apart from the hyperlink click, which passes only
 * the annotation's item string.
 */
@Composable
fun NoShowDisputeWithDataState(
    shiftBriefOverviewComponentViewModel: ShiftBriefOverviewComponentViewModel,
    noShowDisputeUiState: NoShowDisputeUiState.Loaded,
    onHyperlinkClicked: (String) -> Unit,
    onReasonSelected: (DropDownMenuItem) -> Unit,
    onFileUploadButtonClicked: () -> Unit,
    onFreeflexerMessageValueChanged: (String) -> Unit,
    onFileDeleteClicked: (String) -> Unit,
) {
    // The background comes before the padding, so the bottom gap4 padding is painted white as
    // well. The scroll state is remembered, so the scroll position survives recomposition.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(color = AppTheme.colors.white)
            .fillMaxSize()
            .padding(bottom = AppTheme.dimens.gap4),
    ) {

        // The shift summary is driven by its own view model rather than by the dispute UI state,
        // so it updates on its own.
        ShiftBriefOverviewComposable(
            shiftBriefOverviewComponentViewModel = shiftBriefOverviewComponentViewModel,
            padding = PaddingValues(all = AppTheme.dimens.gap3),
        )

        Divider(thickness = 1.dp, color = AppTheme.colors.tmprGrey200)
        Spacer(modifier = Modifier.height(AppTheme.dimens.gap3))

        // The penalty text is a resource-backed value resolved against the current context on each
        // recomposition.
        val noShowPenaltyMessage = noShowDisputeUiState.noShowPenaltiesText.getValue(LocalContext.current)

        // An empty resolved penalty text hides the whole penalty block, including the FAQ link.
        if (noShowPenaltyMessage.isNotEmpty()){

            val hyperLinkString = annotatedStringResource(
                LocalContext.current,
                R.string.no_show_dispute_report_penalties_faq,
                listOf(R.string.no_show_dispute_report_penalties_faq_key),
                AppTypography.getHypertextSpanStyle()
            )
            // The message and the separating space are plain strings with no annotations, so only
            // characters inside hyperLinkString can carry an annotation. For a 20-character
            // message, offsets 0 to 20 find nothing, and annotations can start only at offset 21.
            val annotatedText = AnnotatedString(noShowPenaltyMessage).plus(AnnotatedString(" ")).plus(hyperLinkString)

            ClickableText(
                text = annotatedText,
                modifier = Modifier.padding(horizontal = AppTheme.dimens.fromEdgeOfWindow),
                style = AppTheme.typography.body1_Regular.copy(color = AppTheme.colors.tmprGrey800),
                onClick = { offsetNumber ->
                    annotatedText.getStringAnnotations(
                        offsetNumber,
                        offsetNumber
                    )
                        .firstOrNull()
                        ?.let {
                            // Only the first annotation at the clicked offset is used, and its
                            // item string is passed on. A click on plain text finds no annotation,
                            // and nothing is invoked.
                            onHyperlinkClicked.invoke(it.item)
                        }
                }
            )
        }

        // isNullOrEmpty lets messageFromClient be passed below as non-null. Both null and "" skip
        // the client block and its spacer.
        if (!noShowDisputeUiState.messageFromClient.isNullOrEmpty()) {
            // The spacer is inside the condition, so the gap appears only when the client message
            // is shown.
            Spacer(modifier = Modifier.height(AppTheme.dimens.gap3))

            // A missing client reason is shown as an empty string rather than hiding the message.
            MessageFromClient(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.fromEdgeOfWindow),
                clientName = noShowDisputeUiState.clientName,
                reason = noShowDisputeUiState.reasonFromClient?.getValue(LocalContext.current) ?: "",
                message = noShowDisputeUiState.messageFromClient,
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.dimens.gap2))
        Text(
            text = stringResource(id = R.string.no_show_dispute_reason_selection_title),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    horizontal = AppTheme.dimens.fromEdgeOfWindow,
                    vertical = AppTheme.dimens.gap_0_5,
                ),
            color = AppTheme.colors.temperBlack,
            style = AppTheme.typography.subtitle_Medium,
        )

        // The dropdown only reports the picked item through onReasonSelected. The selected reason
        // it feeds back is read from state further down.
        TemperDropDownMenu(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.fromEdgeOfWindow),
            items = noShowDisputeUiState.reasonList,
            initialMessage = stringResource(id = R.string.no_show_dispute_reason_selection_initial_message),
            trailingIcon = ImageVector.vectorResource(id = works.temper.designsystem.R.drawable.ic_dropdown_carets_black_24),
            title = stringResource(id = R.string.no_show_dispute_reason_selection_list_title),
            onItemSelected = onReasonSelected,
        )

        // The condition is also true when no reason is selected, because null?.id never equals
        // OTHER's value. So the optional suffix is appended unless the user has picked OTHER. For
        // example, with selectedReason null, the heading is the client message plus " " plus the
        // optional-parameter text.
        val freeflexerMessage = if (noShowDisputeUiState.selectedReason?.id != FreeflexerReasonKey.OTHER.value) {
            stringResource(id = R.string.no_show_dispute_freeflexer_message, noShowDisputeUiState.clientName) + " " + stringResource(id = R.string.no_show_dispute_freeflexer_message_optional_parameter)
        } else {
            stringResource(id = R.string.no_show_dispute_freeflexer_message, noShowDisputeUiState.clientName)
        }

        Text(
            text = freeflexerMessage,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    start = AppTheme.dimens.fromEdgeOfWindow,
                    end = AppTheme.dimens.fromEdgeOfWindow,
                    top = AppTheme.dimens.gap3,
                    bottom = AppTheme.dimens.gap_0_5,
                ),
            color = AppTheme.colors.temperBlack,
            style = AppTheme.typography.subtitle_Medium,
        )

        // A null message is shown as an empty field. Typed text reaches the screen only after the
        // caller writes it back into freeflexerMessage. minLines and maxLines are both 3, so the
        // field keeps a fixed three-line height.
        TemperTextInputWithCounter(
            value = noShowDisputeUiState.freeflexerMessage ?: "",
            onValueChange = { str: String ->
                onFreeflexerMessageValueChanged.invoke(str)
            },
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.fromEdgeOfWindow,
                    vertical = AppTheme.dimens.gap_0_5
                )
                .fillMaxWidth(),
            label = { },
            maxLines = 3,
            minLines = 3,
            idealCharCount = 400
        )

        Text(
            text = "Upload a document (optional)",
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    start = AppTheme.dimens.fromEdgeOfWindow,
                    end = AppTheme.dimens.fromEdgeOfWindow,
                    top = AppTheme.dimens.gap3,
                    bottom = AppTheme.dimens.gap_0_5,
                ),
            color = AppTheme.colors.temperBlack,
            style = AppTheme.typography.subtitle_Medium,
            )

        // The upload error is resolved to a string only when fileUploadError is non-null, and null
        // is passed through otherwise. The delete callback receives the key string that FileUpload
        // supplies for the file.
        FileUpload(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimens.fromEdgeOfWindow,
                vertical = AppTheme.dimens.gap_0_5,
            ),
            uploadedFiles = noShowDisputeUiState.uploadedFileList,
            onUploadButtonClicked = {
                onFileUploadButtonClicked()
            },
            onDeleteButtonClick = { key: String ->
                onFileDeleteClicked(key)
            },
            uploadErrorMessage = noShowDisputeUiState.fileUploadError?.getValue(LocalContext.current),
            isUploadButtonEnabled = noShowDisputeUiState.isUploadFileButtonEnabled,
            isConsentRequired = false,
        )
    }
}

@Composable
private fun NoShowDisputePreview() {
        // The preview builds the full screen content rather than this state alone, using the stub
        // loaded UI state and a stub shift overview model. Every callback is a no-op that ignores
        // its argument.
        NoShowDisputeScreenContent(
            null,
            previewStubFreeflexerNoShowDisputeUiState,
            ShiftBriefOverviewComponentViewModelImpl(previewStubShiftBriefOverviewUiModel),
            { _: String -> },
            { },
            { },
            { },
            { _: DropDownMenuItem -> },
            { },
            { },
            { },
            { _: String -> },
            { _: Boolean -> },
            { _: String -> },
        )

}
