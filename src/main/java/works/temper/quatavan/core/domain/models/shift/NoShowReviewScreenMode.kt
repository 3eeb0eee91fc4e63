/*
 * Sealed, Parcelable modes of the no-show review screen: an existing dispute, a payment result, or
 * a preview of the worker's reply.
 */
package works.temper.quatavan.core.domain.models.shift

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import works.temper.quatavan.core.data.noShow.FreeflexerReasonKey
import works.temper.quatavan.core.data.noShow.NoShowDispute

sealed class NoShowReviewScreenMode : Parcelable {

    @Parcelize
    data class ReviewDispute(val dispute: NoShowDispute) : NoShowReviewScreenMode()

    @Parcelize
    data object ReviewPaymentResult : NoShowReviewScreenMode()

    /** The worker's reply as it will be sent, shown before sending. */
    sealed class PreviewFreeflexersReply : NoShowReviewScreenMode() {
        /**
         * Abstract, so code can read the reason, text and files of either preview case without
         * knowing which one it has.
         */
        abstract val reasonKey: FreeflexerReasonKey
        abstract val reasonElaboration: String
        abstract val attachedFiles: List<AttachedFile>

        /**
         * Parcelable as well, so the attached-file lists can be written into the parcel.
         */
        @Parcelize
        data class AttachedFile(val fileName: String, val id: String, val path: String) : Parcelable

        @Parcelize
        data class PreviewDisputeInitiation(
            override val reasonKey: FreeflexerReasonKey,
            override val reasonElaboration: String,
            override val attachedFiles: List<AttachedFile>,
        ) : PreviewFreeflexersReply()

        /**
         * Carries the same fields as PreviewDisputeInitiation; only the type tells replying to a
         * client apart from starting a dispute.
         */
        @Parcelize
        data class PreviewReplyToClient(
            override val reasonKey: FreeflexerReasonKey,
            override val reasonElaboration: String,
            override val attachedFiles: List<AttachedFile>,
        ) : PreviewFreeflexersReply()
    }
}
