/*
 * Builds a review preview from the current dispute state and sends it, together with the shift
 * brief overview, as an OpenDisputeReview event. The screen mode chooses between a
 * dispute-initiation preview and a reply-to-client preview, and both carry the same reason, note
 * and attached files.
 */
package works.temper.noshow.ui.dispute

import countryselection.di.DisputeUiState
import app.noshow.dispute.OpenDisputeReview
import works.temper.quatavan.core.data.noShow.FreeflexerReasonKey
import works.temper.quatavan.core.domain.models.shift.NoShowReportScreenMode
import works.temper.quatavan.core.domain.models.shift.NoShowReviewScreenMode

internal class SubmitReviewFunctionReference(
    private val receiver: NoShowDisputeViewModel,
) {
    operator fun invoke() {
        val state = receiver.uiState.value as? DisputeUiState

        // When findByKey yields null, for example with no reason selected, invoke throws and no
        // event is sent.
        val reason = FreeflexerReasonKey.findByKey(state?.selectedReason?.key)
            ?: throw IllegalStateException("Selected reason cannot be null")
        // Each uploaded document becomes an AttachedFile with its name, id and path, keeping list
        // order.
        val files = receiver.supportingDocuments.map { upload ->
            NoShowReviewScreenMode.PreviewFreeflexersReply.AttachedFile(upload.fileName, upload.id, upload.path)
        }
        // A missing note, or a state that is not DisputeUiState, gives an empty string.
        val note = (receiver.uiState.value as? DisputeUiState)?.additionalInfo ?: ""
        val content = when (receiver.screenMode) {
            NoShowReportScreenMode.FreeflexerReports -> NoShowReviewScreenMode.PreviewFreeflexersReply.PreviewDisputeInitiation(
                reason,
                note,
                files
            )
            is NoShowReportScreenMode.ReviewClientReport -> NoShowReviewScreenMode.PreviewFreeflexersReply.PreviewReplyToClient(
                reason,
                note,
                files
            )
        }
        // trySend does not suspend, and its result is not checked here.
        receiver.eventChannel.trySend(OpenDisputeReview(content, receiver.shiftBriefOverview))
    }
}
