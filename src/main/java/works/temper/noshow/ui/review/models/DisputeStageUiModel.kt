/*
 * Models the stages shown in a no-show dispute review as a closed set of variants, each exposing a
 * shared status plus its own text resources. A `when` over the sealed interface can therefore
 * cover every variant without an else branch. Two variants rely on generated data-class equality.
 * `MessageFromFreeflexer` writes its own equality because it holds an array.
 */
package works.temper.noshow.ui.review.models

import works.temper.designsystem.common.TextResource

/**
 * Every variant exposes `status`, so callers can read it without checking the variant type.
 */
sealed interface DisputeStageUiModel {

    val status: DisputeStageStatusUiModel

    data class MessageFromFreeflexer(
        override val status: DisputeStageStatusUiModel,
        val avatarUrl: String,
        val title: TextResource,
        val reason: TextResource,
        val message: String?,
        val attachments: Array<DisputeAttachmentUiModel> = emptyArray(),
    ) : DisputeStageUiModel {

        // Compares attachments by content.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An exact class match also rejects null and any other variant.
            if (javaClass != other?.javaClass) return false

            other as MessageFromFreeflexer

            if (status != other.status) return false
            if (avatarUrl != other.avatarUrl) return false
            if (title != other.title) return false
            if (reason != other.reason) return false
            if (message != other.message) return false
            // Generated data-class equality would compare the array by reference. `contentEquals`
            // compares its elements in order, so two empty arrays match.
            if (!attachments.contentEquals(other.attachments)) return false

            return true
        }

        /**
         * Must stay in step with equals: it uses the same fields and hashes
         * the array by content, so instances that compare equal also hash equal.
         */
        override fun hashCode(): Int {
            var result = status.hashCode()
            result = 31 * result + avatarUrl.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + reason.hashCode()
            // A null message contributes 0 to the hash.
            result = 31 * result + (message?.hashCode() ?: 0)
            result = 31 * result + attachments.contentHashCode()
            return result
        }
    }

    data class DisputeStatus(
        override val status: DisputeStageStatusUiModel,
        val title: TextResource,
        val description: TextResource,
    ) : DisputeStageUiModel

    /**
     * Unlike `MessageFromFreeflexer`, the optional message here is a text resource rather than a
     * raw string.
     */
    data class ClientReport(
        override val status: DisputeStageStatusUiModel,
        val title: TextResource,
        val description: TextResource,
        val message: TextResource?,
    ) : DisputeStageUiModel

}
