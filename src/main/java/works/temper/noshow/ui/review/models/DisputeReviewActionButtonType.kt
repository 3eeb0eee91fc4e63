/*
 * Lists the action buttons a dispute review screen can show; only Pay carries data, a fine amount
 * held as a String.
 */
package works.temper.noshow.ui.review.models

sealed class DisputeReviewActionButtonType {
    object Understand : DisputeReviewActionButtonType()
    data class Pay(val fineAmount: String) : DisputeReviewActionButtonType()
    object SendToClient : DisputeReviewActionButtonType()
    object Close : DisputeReviewActionButtonType()
}
