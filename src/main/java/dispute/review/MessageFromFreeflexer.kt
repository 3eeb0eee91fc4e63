/*
 * Describes a dispute stage with a sender's avatar url, title, reason, optional text message and
 * attachments. equals and hashCode are overridden so that stages whose attachment arrays hold
 * equal items match, which the generated array comparison would not do.
 */
package dispute.review

import ui.labels.Price
import works.temper.noshow.ui.review.models.DisputeStageStatusUiModel

data class MessageFromFreeflexer(
    override val status: DisputeStageStatusUiModel,
    val avatarUrl: String,
    val title: Price,
    val reason: Price,
    val message: String?,
    val attachments: Array<DisputeAttachment>
) : DisputeStage {

    // Attachments are compared by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the same runtime class means a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as MessageFromFreeflexer

        if (status != other.status) return false
        if (avatarUrl != other.avatarUrl) return false
        if (title != other.title) return false
        if (reason != other.reason) return false
        if (message != other.message) return false
        if (!attachments.contentEquals(other.attachments)) return false

        return true
    }

    /**
     * Hashes the fields in the same order as equals, with contentHashCode for attachments and 0
     * for a null message.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + attachments.contentHashCode()
        return result
    }
}
