/*
 * Renders a vertical timeline of TimeNode entries in Compose. renderTimeline walks the list, works
 * out each node's position and the colour of the node after it, and calls renderNode. renderNode
 * builds the node's indicator and a gradient connector, then passes renderEvent to
 * drawTimelineNode as the node's content. renderEvent turns the event subtype and detail into a
 * headline, subline and outlined action button. Button clicks go up through onAction as a
 * DetailEvent. Every function reads theme values from AppThemeProvider and must run inside
 * composition.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.shiftdetail.events.DetailEvent
import app.format.formatDate
import app.theme.AppThemeProvider
import app.timeline.TimeNode
import app.timeline.TimelineColor
import app.timeline.TimelineDetail
import app.timeline.TimelineEvent
import app.timeline2.TimelineNodeRenderer
import app.ui.components.OutlinedActionButton
import app.ui.components.outline
import app.ui.components.stringResource
import app.ui.graphics.gradientBrush
import app.ui.lambdas.TimelineClickHandler
import app.ui.lambdas.TimelineItem
import app.ui.lambdas.TimelineNodeDefaults
import app.ui.timeline.drawTimelineNode
import works.temper.designsystem.compose.timeline.TimelineNodePosition
import java.time.OffsetDateTime

/**
 * Chooses a TimelineNodeRenderer for the event subtype, then draws a divider, headline, subline
 * and action button from it. Each early return exits before anything is emitted, so a skipped
 * event leaves no divider or blank space.
 */
@Composable
fun renderEvent(event: TimelineEvent, detail: TimelineDetail?, onAction: (DetailEvent) -> Unit) {
    val node = when (event) {
        is TimelineEvent.Started -> TimelineNodeRenderer(
            headline = stringResource(R.string.rr_timeline_started),
            subline = stringResource(R.string.rr_timeline_checkout_subline),
            actionLabel = stringResource(R.string.rr_timeline_complete_checkout),
            badgeColor = AppThemeProvider.colorScheme.current.primary,
            onAction = DetailEvent.CompleteCheckoutClicked
        )
        is TimelineEvent.Scheduled -> {
            // startTime is set only when the detail is Upcoming and carries a date; otherwise the
            // subline becomes an empty string. OffsetDateTime.parse throws on text without an
            // offset, such as a bare local date-time.
            val startTime = (detail as? TimelineDetail.Upcoming)?.date?.let { formatDate(OffsetDateTime.parse(it)) }
            TimelineNodeRenderer(
                headline = stringResource(R.string.rr_timeline_started),
                subline = startTime?.let { stringResource(2132019682, it) } ?: "",
                actionLabel = stringResource(2132019683),
                icon = 2131231937,
                badgeColor = AppThemeProvider.colorScheme.current.primary,
                onAction = DetailEvent.ScheduleClicked
            )
        }
        // Nothing is drawn for pending events
        is TimelineEvent.Pending -> return
        TimelineEvent.Completed -> TimelineNodeRenderer(
            headline = stringResource(2132019690),
            subline = stringResource(2132019688),
            actionLabel = stringResource(2132019689),
            icon = 2131231948,
            badgeColor = AppThemeProvider.colorScheme.current.primary,
            onAction = DetailEvent.SummaryClicked
        )
        is TimelineEvent.Reviewed -> {
            // Shown only once the detail is past
            if (detail !is TimelineDetail.Past) return
            TimelineNodeRenderer(
                headline = stringResource(2132019687),
                subline = stringResource(2132019685),
                actionLabel = stringResource(2132019686),
                badgeColor = AppThemeProvider.colorScheme.current.tertiary,
                onAction = DetailEvent.ReviewClicked(
                    event.id,
                    event.title,
                    event.imageUrl,
                    event.isHighlighted,
                    event.rating,
                    event.comment
                )
            )
        }
        is TimelineEvent.Paid -> {
            // Paid draws nothing unless the detail is Past, the same rule as Reviewed. Among the
            // implemented branches it is the only one that passes no onAction.
            if (detail !is TimelineDetail.Past) return
            TimelineNodeRenderer(
                headline = stringResource(2132019693),
                subline = stringResource(2132019691),
                actionLabel = stringResource(2132019692),
                badgeColor = AppThemeProvider.colorScheme.current.primary
            )
        }
        TimelineEvent.Accepted -> TODO()
        TimelineEvent.Assigned -> TODO()
        TimelineEvent.Confirmed -> TODO()
        TimelineEvent.Reminded -> TODO()
        TimelineEvent.Cancelled -> TODO()
        TimelineEvent.Rejected -> TODO()
        TimelineEvent.Expired -> TODO()
        TimelineEvent.Withdrawn -> TODO()
    }
    // The same stroke width sets the divider thickness and the button outline, so the two lines
    // match.
    val strokeWidth = 1.dp
    HorizontalDivider(
        modifier = Modifier.padding(vertical = AppThemeProvider.dimens.current.spacingMedium),
        thickness = strokeWidth,
        color = AppThemeProvider.colorScheme.current.surface
    )
    Text(
        text = node.headline,
        modifier = Modifier.padding(bottom = AppThemeProvider.dimens.current.spacingSmall),
        style = AppThemeProvider.typography.current.titleMedium
    )
    Text(
        text = node.subline,
        color = AppThemeProvider.colorScheme.current.onSurfaceVariant,
        style = AppThemeProvider.typography.current.bodyMedium
    )
    val badgeColor = node.badgeColor
    val action = node.onAction
    val icon = node.icon
    val actionLabel = node.actionLabel
    // The click lambda is remembered per onAction and action pair, so it is rebuilt only when
    // either one changes. A null action makes the click do nothing. The outline, icon tint and
    // label all use badgeColor, so Reviewed shows tertiary and the other branches show primary.
    OutlinedActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppThemeProvider.dimens.current.spacingLarge)
            .outline(strokeWidth, badgeColor, RoundedCornerShape(4)),
        contentDescription = stringResource(2132019701),
        onClick = remember(onAction, action) { { if (action != null) onAction(action) } }
    ) {
        // The icon is drawn only when the node has one. Started, Reviewed and Paid set no icon
        // here.
        icon?.let { Icon(painterResource(it), contentDescription = null, tint = badgeColor) }
        Text(text = actionLabel, color = badgeColor)
    }
}

/**
 * Draws one timeline row. It passes the indicator, the connector line and renderEvent as content
 * to drawTimelineNode, using position to decide which connector ends apply.
 */
@Composable
fun renderNode(timeNode: TimeNode, lineColor: Color, position: TimelineNodePosition, onAction: (DetailEvent) -> Unit) {
    // Primary gets a filled indicator in nodeColor with no inner item. Secondary and Tertiary get
    // a background-coloured indicator holding a TimelineItem in nodeColor, and the two differ only
    // in drawable id.
    val indicator = when (val color = timeNode.color) {
        TimelineColor.Secondary -> TimelineNodeDefaults.indicator(
            AppThemeProvider.colorScheme.current.background,
            TimelineItem(nodeColor(color)),
            2131231729
        )
        TimelineColor.Primary -> TimelineNodeDefaults.indicator(nodeColor(color), null, 2131231759)
        TimelineColor.Tertiary -> TimelineNodeDefaults.indicator(
            AppThemeProvider.colorScheme.current.background,
            TimelineItem(nodeColor(color)),
            2131231846
        )
    }
    // Node size and spacing both come from iconSize24, so changing that dimension changes both.
    val nodeSize = AppThemeProvider.dimens.current.iconSize24
    val spacing = AppThemeProvider.dimens.current.iconSize24
    // The connector fades from this node's colour into the next one
    val line = TimelineClickHandler(
        TimelineNodeDefaults.lineWidth,
        gradientBrush(0f to nodeColor(timeNode.color), 1f to lineColor)
    )
    drawTimelineNode(
        nodePosition = position,
        node = indicator,
        line = line,
        nodeSize = nodeSize,
        spacing = spacing
    ) {
        renderEvent(timeNode.event, timeNode.detail, onAction)
    }
}
@Composable
fun renderTimeline(timeLine: List<TimeNode>, uiAction: (DetailEvent) -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(AppThemeProvider.colorScheme.current.background)
            .padding(
                horizontal = AppThemeProvider.dimens.current.iconSize24,
                vertical = AppThemeProvider.dimens.current.spacingMedium
            )
    ) {
        // The connector colour comes from the next node. For example, in [Primary, Secondary],
        // node 0 gets surface (Secondary via nodeColor). The last node has no successor and falls
        // back to the theme surface.
        timeLine.forEachIndexed { i, node ->
            val nextColor = timeLine.getOrNull(i + 1)?.color?.let { nodeColor(it) }
                ?: AppThemeProvider.colorScheme.current.surface
            // With three nodes the positions are FIRST, MIDDLE, LAST. With a single node, index 0
            // matches the first branch, so it is FIRST and never LAST. An empty list draws
            // nothing.
            renderNode(node, nextColor, when (i) {
                0 -> TimelineNodePosition.FIRST
                timeLine.size - 1 -> TimelineNodePosition.LAST
                else -> TimelineNodePosition.MIDDLE
            }, uiAction)
        }
    }
}
/**
 * Only Primary maps to the secondary scheme colour, and both other values map to surface. A
 * connector between two non-Primary nodes is therefore a flat surface colour with no visible
 * gradient.
 */
@Composable
fun nodeColor(color: TimelineColor): Color = when (color) {
    TimelineColor.Primary -> AppThemeProvider.colorScheme.current.secondary
    TimelineColor.Secondary, TimelineColor.Tertiary -> AppThemeProvider.colorScheme.current.surface
}
