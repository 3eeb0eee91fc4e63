/*
 * Builds one hard-coded Loaded state for the no-show dispute screen, which other code in this
 * module can render without loading any data; its values are fixed texts, a client name and
 * message, one reason, one uploaded file and an enabled dispute button.
 */
package works.temper.noshow.ui.dispute.composables.preview

import works.temper.designsystem.common.TextResource
import works.temper.designsystem.compose.dropDownMenu.DropDownMenuItem
import works.temper.designsystem.compose.fileUpload.UploadedFileData
import works.temper.quatavan.core.data.noShow.FreeflexerReasonKey
import works.temper.localisation.R
import works.temper.noshow.ui.dispute.models.NoShowDisputeUiState

/**
 * With one uploaded file and maxFileCount of 3, the state stays below the file limit. The single
 * reason item pairs the FORGOT_HAD_SHIFT key value with a placeholder label.
 */
internal val previewStubFreeflexerNoShowDisputeUiState = NoShowDisputeUiState.Loaded(
    screenTitle = TextResource.StringResource(R.string.no_show_dispute_report_report_toolbar_title),
    noShowPenaltiesText = TextResource.Text(
        value = "Looks like you didn’t make the shift this time. The client can now request € 100 compensation. If you don’t deserve to pay, you can report a no-show to explain why to the client. You can learn more about compensation policies in our FAQs."
    ),
    clientName = "Restaurant Inc.",
    messageFromClient = "Didn’t show up. “We clearly asked you to be in the restaurant on time. You arrived 45 minutes late to the shift when training was already over, and the trainer left.”",
    reasonList = listOf(
        DropDownMenuItem(FreeflexerReasonKey.FORGOT_HAD_SHIFT.value, TextResource.Text("Item 1")),
    ),
    uploadedFileList = arrayOf(
        UploadedFileData(
            fileId = "12",
            fileName = "File 1",
        )
    ),
    maxFileCount = 3,
    disputeButtonState = NoShowDisputeUiState.DisputeButtonState.ENABLED,
)
