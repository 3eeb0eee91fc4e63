/*
 * Renders the data state of the no-show dispute review screen as one scrolling column: a shift
 * overview header with a divider, then one timeline node per dispute stage, then bottom spacing.
 * Each stage's status picks its node's icon, fill colour and stroke colour through three small
 * lookups. A vertical gradient line joins each non-last node to the next, blending the two stages'
 * colours. The node's index decides whether it is drawn as first, middle or last, and the stage's
 * subtype decides which content composable fills it.
 */
package works.temper.noshow.ui.review.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModelImpl
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComposable
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.timeline.CircleParameters
import works.temper.designsystem.compose.timeline.LineParameters
import works.temper.designsystem.compose.timeline.StrokeParameters
import works.temper.designsystem.compose.timeline.TimelineNode
import works.temper.designsystem.compose.timeline.TimelineNodePosition
import works.temper.quatavan.core.domain.models.shift.NoShowReviewScreenMode
import works.temper.noshow.ui.common.previewStubShiftBriefOverviewUiModel
import works.temper.noshow.ui.report.composables.preview.previewNoShowDisputeResponsesUiMapper
import works.temper.noshow.ui.review.models.DisputeReviewScreenStateUiModel
import works.temper.noshow.ui.review.models.DisputeStageStatusUiModel
import works.temper.noshow.ui.review.models.DisputeStageUiModel
import works.temper.noshow.ui.review.models.mapper.NoShowDisputeUiMapper
import works.temper.noshow.ui.review.stubs.getClientClaimedNoShowAndHasMadeFinalDecisionStub

/**
 * Takes the already-mapped Data state and passes the shift view model straight to the header;
 * onFileClick only reaches stages of the freeflexer-message type.
 */
@Composable
internal fun NoShowDisputeReviewDataState(
    disputeReviewScreenStateUiModel: DisputeReviewScreenStateUiModel.Data,
    shiftBriefOverviewComponentViewModel: ShiftBriefOverviewComponentViewModel,
    onFileClick: (fileAbsoluteUrl: String) -> Unit
) {
    // A single LazyColumn, so the header, the stages and the trailing spacer all scroll together.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(AppTheme.colors.white)
    ) {
        // The header (shift overview, a 1dp divider and a gap3 spacer) is emitted once, before any
        // stage.
        item {
            ShiftBriefOverviewComposable(
                shiftBriefOverviewComponentViewModel = shiftBriefOverviewComponentViewModel,
                padding = PaddingValues(AppTheme.dimens.gap3)
            )

            Divider(
                thickness = 1.dp,
                color = AppTheme.colors.tmprGrey200
            )
            Spacer(
                modifier = Modifier.height(AppTheme.dimens.gap3)
            )
        }
        // The index and the total size set the position; with three stages, indices 0, 1 and 2 map
        // to FIRST, MIDDLE and LAST.
        itemsIndexed(disputeReviewScreenStateUiModel.dispute) { currentIndex, model ->
            val nodePosition = mapToTimelineNodePosition(
                currentIndex,
                disputeReviewScreenStateUiModel.dispute.size
            )
            // All nodes share a 12dp circle radius, and their colours and icon come only from the
            // stage status.
            TimelineNode(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.fromEdgeOfWindow),
                position = nodePosition,
                circleParameters = CircleParameters(
                    radius = 12.dp,
                    backgroundColor = getIconColor(model.status),
                    stroke = getIconStrokeColor(model.status),
                    icon = getIcon(model.status)
                ),
                lineParameters = if (nodePosition != TimelineNodePosition.LAST) {
                    // A null brush from getLineBrush becomes null line parameters through let. In
                    // a one-stage dispute, index 0 is FIRST, so this branch runs, but getLineBrush
                    // sees index 0 equal to lastIndex and returns null, so no line is drawn.
                    getLineBrush(
                        currentIndex,
                        disputeReviewScreenStateUiModel.dispute
                    )?.let { brush ->
                        LineParameters(
                            strokeWidth = 2.dp,
                            brush = brush
                        )
                    }
                } else {
                    // The LAST node has no following node to connect to.
                    null
                },
                spacer = AppTheme.dimens.gap2,
                contentStartOffset = AppTheme.dimens.gap4,
                content = { timelineNodeModifier ->
                    when (model) {
                        is DisputeStageUiModel.ClientReport ->
                            ClientReportComposable(timelineNodeModifier, model)

                        is DisputeStageUiModel.DisputeStatus ->
                            DisputeStatusComposable(timelineNodeModifier, model)

                        is DisputeStageUiModel.MessageFromFreeflexer ->
                            MessageFromFreeflexerComposable(
                                timelineNodeModifier,
                                model,
                                onFileClick
                            )

                        else -> {}
                    }
                }
            )
        }
        // A trailing spacer keeps the last stage's content off the bottom edge of the list.
        item {
            Spacer(
                modifier = Modifier.height(AppTheme.dimens.gap3)
            )
        }
    }
}

// Gradient from the current node's colour to the next node's colour; null for the last node
@Composable
private fun getLineBrush(
    currentIndex: Int,
    models: Array<DisputeStageUiModel>
): Brush? {
    // Gradient offsets are in pixels, so 12dp is converted with the current density; at density
    // 2.0 this gives 24px.
    val height = with(LocalDensity.current) {
        12.dp.toPx()
    }

    // This guard keeps models[currentIndex + 1] in bounds.
    return if (currentIndex != models.lastIndex) {
        val currentNode: DisputeStageUiModel = models[currentIndex]
        val nextNode: DisputeStageUiModel = models[currentIndex + 1]

        // Each end takes its status's stroke colour, falling back to the fill colour. For example,
        // a SUCCESS node followed by a NEUTRAL one blends green500 into tmprGrey200.
        val startColor = getIconStrokeColor(currentNode.status)?.color
            ?: getIconColor(currentNode.status)
        val endColor = getIconStrokeColor(nextNode.status)?.color
            ?: getIconColor(models[currentIndex + 1].status)

        // startY is twice 12dp, which is 24dp (48px at density 2.0) and equals the diameter of the
        // 12dp-radius circle. Above that offset the line keeps the start colour, and the blend
        // runs from there downwards.
        Brush.verticalGradient(
            colors = listOf(startColor, endColor),
            startY = height * 2
        )
    } else {
        null
    }
}

/**
 * The when is exhaustive over the three statuses, so a new status will not compile until it is
 * handled here and in both colour lookups.
 */
@Composable
private fun getIcon(model: DisputeStageStatusUiModel) = when (model) {
    DisputeStageStatusUiModel.SUCCESS -> works.temper.designsystem.R.drawable.ic_check_12
    DisputeStageStatusUiModel.WARNING -> works.temper.designsystem.R.drawable.ic_bubble_warning_16
    DisputeStageStatusUiModel.NEUTRAL -> works.temper.designsystem.R.drawable.ic_black_dot
}

/**
 * For SUCCESS and WARNING the stroke matches the fill, so only NEUTRAL nodes get an outline that
 * differs from their white fill.
 */
@Composable
private fun getIconStrokeColor(model: DisputeStageStatusUiModel) = StrokeParameters(
    when (model) {
        DisputeStageStatusUiModel.SUCCESS -> AppTheme.colors.green500
        DisputeStageStatusUiModel.WARNING -> AppTheme.colors.orange500
        DisputeStageStatusUiModel.NEUTRAL -> AppTheme.colors.tmprGrey200
    }
)

/**
 * The fill colour also serves as the fallback end colour of the connecting gradient.
 */
@Composable
private fun getIconColor(model: DisputeStageStatusUiModel) = when (model) {
    DisputeStageStatusUiModel.SUCCESS -> AppTheme.colors.green500
    DisputeStageStatusUiModel.WARNING -> AppTheme.colors.orange500
    DisputeStageStatusUiModel.NEUTRAL -> AppTheme.colors.white
}

private fun mapToTimelineNodePosition(
    index: Int,
    collectionSize: Int
) = when (index) {
    // Index 0 is matched first, so a one-item list gets FIRST, not LAST. An empty list emits no
    // items, so this function is never called for it.
    0 -> TimelineNodePosition.FIRST
    collectionSize - 1 -> TimelineNodePosition.LAST
    else -> TimelineNodePosition.MIDDLE
}

/**
 * Preview of a dispute in which the client claimed a no-show and made a final decision, built from
 * a stub.
 */
@Preview
@Composable
private fun testClientClaimedNoShowAndHasMadeFinalDecision() {
    val dispute = getClientClaimedNoShowAndHasMadeFinalDecisionStub()
    // runBlocking produces the mapped model synchronously inside composition. The cast assumes the
    // mapper returns the Data state for this stub; any other state would throw ClassCastException.
    val uiModel = runBlocking {
        NoShowDisputeUiMapper(
            shiftBriefOverviewUiModel = previewStubShiftBriefOverviewUiModel,
            screenMode = NoShowReviewScreenMode.ReviewDispute(dispute),
            responsesUiMapper = previewNoShowDisputeResponsesUiMapper,
            getTransactionFeeWarning = { works.temper.designsystem.common.TextResource.Text("") }
        ).mapToUiModel(dispute)
    } as DisputeReviewScreenStateUiModel.Data
    AppTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            // This is wrapped in AppTheme because the composable reads its colours and dimensions
            // from it. The header view model uses the same preview stub that the mapper received.
            NoShowDisputeReviewDataState(
                uiModel,
                ShiftBriefOverviewComponentViewModelImpl(previewStubShiftBriefOverviewUiModel),
                onFileClick = {}
            )
        }
    }
}
