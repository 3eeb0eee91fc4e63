/*
 * Holds the review screen state: the shift overview, the ordered dispute stages, a warning flag,
 * the action button type, a loading flag and an optional fee warning. The stages live in an Array,
 * so equality, hashing and text output are written by hand to work on the array's contents.
 */
package dispute.review

import elteren.ShiftBriefOverviewUiModel
import ui.labels.ContextLabelProvider

data class DisputeReviewData(
    val shiftBriefOverviewUiModel: ShiftBriefOverviewUiModel,
    val dispute: Array<DisputeStage>,
    val showRatingDecreaseWarning: Boolean,
    val actionButtonType: ActionButtonType,
    val isActionButtonLoading: Boolean,
    val transactionFeeWarning: ContextLabelProvider?
) : ReviewScreenState() {

    /**
     * Equal only when both have the same runtime class and every field matches, with the stage
     * arrays compared element by element rather than by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DisputeReviewData

        if (shiftBriefOverviewUiModel != other.shiftBriefOverviewUiModel) return false
        if (!dispute.contentEquals(other.dispute)) return false
        if (showRatingDecreaseWarning != other.showRatingDecreaseWarning) return false
        if (actionButtonType != other.actionButtonType) return false
        if (isActionButtonLoading != other.isActionButtonLoading) return false
        if (transactionFeeWarning != other.transactionFeeWarning) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shiftBriefOverviewUiModel.hashCode()
        // The content hash keeps hashCode consistent with the content-based equals above.
        result = 31 * result + dispute.contentHashCode()
        result = 31 * result + showRatingDecreaseWarning.hashCode()
        result = 31 * result + actionButtonType.hashCode()
        result = 31 * result + isActionButtonLoading.hashCode()
        // A null fee warning adds 0.
        result = 31 * result + (transactionFeeWarning?.hashCode() ?: 0)
        return result
    }

    /**
     * contentToString prints the stages themselves rather than the array reference.
     */
    override fun toString(): String =
        "Data(shiftBriefOverviewUiModel=$shiftBriefOverviewUiModel, dispute=${dispute.contentToString()}, " +
            "showRatingDecreaseWarning=$showRatingDecreaseWarning, actionButtonType=$actionButtonType, " +
            "isActionButtonLoading=$isActionButtonLoading, transactionFeeWarning=$transactionFeeWarning)"
}
