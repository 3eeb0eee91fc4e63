/*
 * Builds the data state for the no-show dispute review screen from a NoShowDispute. mapToUiModel
 * turns the dispute's responses into stage models through the responses mapper and appends a
 * waiting stage while the client still owes a reply. It picks a single action button from the
 * screen mode, the dispute status and the last decision. The fine amount and payment status come
 * from suspend lookups on the responses mapper, and each is called only on the paths that need it.
 */
package works.temper.noshow.ui.review.models.mapper

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewUiModel
import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.noShow.NoShowDisputeStatus
import works.temper.quatavan.core.data.payfine.NoShowFinePaymentStatus
import works.temper.quatavan.core.domain.models.shift.NoShowReviewScreenMode
import works.temper.noshow.ui.review.models.DisputeReviewActionButtonType
import works.temper.noshow.ui.review.models.DisputeReviewScreenStateUiModel
import works.temper.noshow.ui.review.models.DisputeStageUiModel

/**
 * The shift overview and screen mode are fixed per instance and apply to every dispute mapped with
 * it.
 */
class NoShowDisputeUiMapper(
    val shiftBriefOverviewUiModel: ShiftBriefOverviewUiModel,
    val screenMode: NoShowReviewScreenMode,
    val responsesUiMapper: NoShowDisputeResponsesUiMapper,
    val getTransactionFeeWarning: suspend () -> TextResource,
) {
    suspend fun mapToUiModel(dispute: NoShowDispute): DisputeReviewScreenStateUiModel.Data {
        // The button type is resolved first because both the button and the fee warning depend on
        // it.
        val buttonType = getDisputeReviewActionButtonType(
            dispute,
            responsesUiMapper.getNoShowFineAmount,
            responsesUiMapper.getFinePaymentStatus,
        )
        // Example: with 3 days since the last response, the waiting stage shows 4 of 7 days left.
        // With 9 days the coercion gives 0. With no responses the day count is 0, so the stage
        // shows all 7 days.
        val stages: List<DisputeStageUiModel> = if (dispute.status != NoShowDisputeStatus.AWAITING_CLIENT_RESPONSE) {
            responsesUiMapper.mapDisputeResponsesToUiModels(dispute = dispute)
        } else {
            responsesUiMapper.mapDisputeResponsesToUiModels(dispute = dispute)
                .toMutableList()
                .apply {
                    // The client has 7 days to respond; show the days left out of that window
                    add(
                        getWaitingForClientResponseUiModel(
                            numberOfDaysLeft = 7
                                .minus(dispute.numberOfDaysSinceLastMessage)
                                .coerceAtLeast(minimumValue = 0),
                            maximumDaysToReply = 7
                        )
                    )
                }
        }
        // The fee warning lookup is always invoked, even when its result is dropped because the
        // button is not Pay.
        return DisputeReviewScreenStateUiModel.Data(
            shiftBriefOverviewUiModel = shiftBriefOverviewUiModel,
            dispute = stages.toTypedArray(),
            showRatingDecreaseWarning = dispute.lastDecision.attendancePenalty,
            actionButtonType = buttonType,
            isActionButtonLoading = false,
            // The transaction fee warning is only shown alongside the pay button
            transactionFeeWarning = getTransactionFeeWarning().takeIf { buttonType is DisputeReviewActionButtonType.Pay }
        )
    }

    private suspend fun getDisputeReviewActionButtonType(
        dispute: NoShowDispute,
        getNoShowFineAmount: suspend () -> String,
        getFinePaymentStatus: suspend () -> NoShowFinePaymentStatus,
    ): DisputeReviewActionButtonType {
        // Preview mode overrides the dispute status entirely, and neither the fine amount nor the
        // payment status is fetched.
        if (screenMode is NoShowReviewScreenMode.PreviewFreeflexersReply) {
            return DisputeReviewActionButtonType.SendToClient
        }
        // Because this when is used as an expression, every status needs a branch here, so adding
        // a new status means handling it in this method.
        return when (dispute.status) {
            NoShowDisputeStatus.AWAITING_CLIENT_RESPONSE -> DisputeReviewActionButtonType.Close
            NoShowDisputeStatus.AWAITING_WORKER_RESPONSE -> {
                // Pay appears only when the last decision claims compensation. Otherwise the
                // worker simply acknowledges the decision.
                if (dispute.lastDecision.claimCompensation) {
                    DisputeReviewActionButtonType.Pay(fineAmount = getNoShowFineAmount())
                } else {
                    DisputeReviewActionButtonType.Understand
                }
            }

            NoShowDisputeStatus.COMPLETED -> {
                if (dispute.lastDecision.claimCompensation) {
                    // Once a compensated dispute is completed, a FAILED payment brings the Pay
                    // button back. Any other payment status shows Close.
                    when (getFinePaymentStatus()) {
                        NoShowFinePaymentStatus.FAILED -> {
                            DisputeReviewActionButtonType.Pay(
                                fineAmount = getNoShowFineAmount()
                            )
                        }

                        else -> DisputeReviewActionButtonType.Close
                    }
                } else {
                    DisputeReviewActionButtonType.Close
                }
            }
        }
    }
}

/** Whole days since the dispute's latest response. */
private val NoShowDispute.numberOfDaysSinceLastMessage: Int
    get() = responses.maxOfOrNull { it.respondedAt }
        ?.let { ChronoUnit.DAYS.between(it, LocalDateTime.now()).toInt() } ?: 0
