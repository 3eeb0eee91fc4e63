/*
 * Models the dispute review screen as either loaded data or a placeholder state. The data variant
 * holds its dispute stages in an array. Kotlin's generated data class equality compares arrays by
 * reference, so equals and hashCode are written out by hand to compare the array contents instead.
 */
package works.temper.noshow.ui.review.models

import works.temper.designsystem.common.TextResource
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewUiModel

sealed class DisputeReviewScreenStateUiModel {
    data class Data(
        val shiftBriefOverviewUiModel: ShiftBriefOverviewUiModel,
        val dispute: Array<DisputeStageUiModel>,
        val showRatingDecreaseWarning: Boolean,
        val actionButtonType: DisputeReviewActionButtonType,
        val isActionButtonLoading: Boolean,
        val transactionFeeWarning: TextResource?
    ) : DisputeReviewScreenStateUiModel() {
        /**
         * Checks all six constructor properties and compares the stage array element by element,
         * so an identical array built anew still counts as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (showRatingDecreaseWarning != other.showRatingDecreaseWarning) return false
            if (shiftBriefOverviewUiModel != other.shiftBriefOverviewUiModel) return false
            if (transactionFeeWarning != other.transactionFeeWarning) return false
            if (!dispute.contentEquals(other.dispute)) return false

            if (actionButtonType != other.actionButtonType) return false
            if (isActionButtonLoading != other.isActionButtonLoading) return false

            return true
        }

        /**
         * Combines the same six properties in constructor order with the multiplier 31 and uses
         * the array's content hash, so instances that are equal also hash alike; a null fee
         * warning adds 0.
         */
        override fun hashCode(): Int {
            var result = shiftBriefOverviewUiModel.hashCode()
            result = 31 * result + dispute.contentHashCode()
            result = 31 * result + showRatingDecreaseWarning.hashCode()
            result = 31 * result + actionButtonType.hashCode()
            result = 31 * result + isActionButtonLoading.hashCode()
            result = 31 * result + (transactionFeeWarning?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Uses the generated data class equality, which works here because the only property is a
     * Boolean flag.
     */
    data class Placeholders(val animate: Boolean) : DisputeReviewScreenStateUiModel()
}
