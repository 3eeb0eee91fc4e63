/*
 * A dispute stage that carries its status plus a title, description and message.
 */
package dispute.review

import ui.labels.Price
import works.temper.noshow.ui.review.models.DisputeStageStatusUiModel

data class ClientReport(
    override val status: DisputeStageStatusUiModel,
    val title: Price,
    val description: Price,
    val message: Price
) : DisputeStage
