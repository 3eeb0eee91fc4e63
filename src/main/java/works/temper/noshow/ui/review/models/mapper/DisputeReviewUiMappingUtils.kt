/*
 * Builds the neutral "waiting for client" status stage. The title is fixed, and the description
 * depends on how many reply days remain.
 */
package works.temper.noshow.ui.review.models.mapper

import works.temper.designsystem.common.TextResource
import works.temper.localisation.R
import works.temper.noshow.ui.review.models.DisputeStageStatusUiModel
import works.temper.noshow.ui.review.models.DisputeStageUiModel

fun getWaitingForClientResponseUiModel(
    numberOfDaysLeft: Int,
    maximumDaysToReply: Int,
) = DisputeStageUiModel.DisputeStatus(
    status = DisputeStageStatusUiModel.NEUTRAL,
    title = TextResource.StringResource(
        res = R.string.no_show_dispute_review_waiting_for_client_title,
    ),
    description = if (numberOfDaysLeft == 0) {
        // Zero days left means the client did not respond. The string receives
        // `maximumDaysToReply` instead of the zero count, so 0 days with a maximum of 7 shows 7.
        TextResource.StringResource(
            res = R.string.no_show_dispute_review_client_didnt_respond_subtitle,
            params = arrayOf(maximumDaysToReply),
        )
    } else {
        // Any non-zero count lands here, and it is used as both the plural quantity and the
        // parameter. For example, 3 selects the plural form for 3 and fills in 3.
        TextResource.PluralResource(
            res = R.plurals.no_show_dispute_review_waiting_for_client_subtitle,
            quantity = numberOfDaysLeft,
            params = arrayOf(numberOfDaysLeft),
        )
    },
)
