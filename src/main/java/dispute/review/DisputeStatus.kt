/*
 * A dispute stage holding its status, a title and a description label provider.
 */
package dispute.review

import ui.labels.ContextLabelProvider
import ui.labels.Price
import works.temper.noshow.ui.review.models.DisputeStageStatusUiModel

data class DisputeStatus(
    override val status: DisputeStageStatusUiModel,
    val title: Price,
    val description: ContextLabelProvider
) : DisputeStage
