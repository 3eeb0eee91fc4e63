/*
 * Renders a client's message in a no-show dispute report, plus a shimmering placeholder for use
 * while that content loads. The message view stacks a title naming the client above a grey box
 * that holds the reason and message, both formatted through localized string resources. The
 * placeholder pairs a circle with a tall block, and its `animate` flag is passed to both so they
 * shimmer together or stay static together. Both composables read spacing, colours and typography
 * from `AppTheme`, so the previews wrap them in it.
 */
package works.temper.noshow.ui.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.placeholder.CirclePlaceholder
import works.temper.designsystem.compose.placeholder.circlePlaceholderSize
import works.temper.designsystem.compose.shimmerBackground
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.localisation.R

/**
 * The `modifier` applies only to the outer column; the inner texts build their own modifiers.
 */
@Composable
fun MessageFromClient(
    modifier: Modifier = Modifier,
    clientName: String,
    reason: String,
    message: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap_1_5),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(
                id = R.string.no_show_dispute_report_message_from_client_title,
                clientName
            ),
            style = AppTheme.typography.subtitle_Medium
        )
        // The reason and message fill the resource's format arguments in that order. Background
        // comes before padding, so the grey fill also covers the padded margin around the text.
        Text(
            text = stringResource(
                id = R.string.no_show_dispute_report_message_from_client_reason,
                reason,
                message
            ),
            modifier = Modifier
                .background(AppTheme.colors.tmprGrey100)
                .padding(AppTheme.dimens.gap_1_5),
            color = AppTheme.colors.tmprGrey800,
            style = AppTheme.typography.body2_Regular
        )
    }
}

@Composable
fun MessageFromClientPlaceholder(animate: Boolean) {
    Row(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.fromEdgeOfWindow),
        horizontalArrangement = Arrangement.Absolute.spacedBy(space = AppTheme.dimens.gap_1_5),
        verticalAlignment = Alignment.Top,
    ) {
        CirclePlaceholder(size = circlePlaceholderSize, animate = animate)

        // `weight(1f)` gives the block all width left after the circle and gap. Padding comes
        // before the shimmer, so the shimmer is inset from the end edge.
        Box(
            modifier = Modifier
                .weight(weight = 1f)
                .height(172.dp)
                .padding(end = AppTheme.dimens.gap1)
                .shimmerBackground(
                    shape = RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                    animate = animate
                )
        )
    }
}

@Preview
@Composable
fun MessageFromClientPreview() {
    AppTheme {
        MessageFromClient(
            clientName = "Name",
            reason = "This is just not true. This is just not true. This is just not true. This is just not true.",
            message = "This is just not true. This is just not true. This is just not true. This is just not true."
        )
    }
}

@Composable
@Preview(name = "Messages From Client")
fun MessageFromClientLoadingPreview() {
    AppTheme {
        MessageFromClientPlaceholder(animate = true)
    }
}
