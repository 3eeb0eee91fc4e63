/*
 * Draws a skeleton placeholder for the no-show dispute review screen while its data loads.
 * NoShowDisputeReviewLoadingState puts an ElteRenPlaceholder above three stacked
 * TimelineMessageLoadingState rows inside one scrolling column. The animate flag is passed
 * unchanged to every placeholder, so a single value decides whether the whole skeleton shimmers.
 */
package works.temper.noshow.ui.review.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.shimmerBackground
import works.temper.designsystem.compose.elteRen.ElteRenPlaceholder
import works.temper.designsystem.compose.theme.AppTheme

@Composable
internal fun NoShowDisputeReviewLoadingState(
    animate: Boolean,
) {
    // A full-size white Box with no children, emitted ahead of the scrolling Column rather than
    // wrapping it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.white))
    // verticalScroll comes before fillMaxSize, so the skeleton can still scroll on screens too
    // short to show all three rows.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ElteRenPlaceholder(animate)

        Column(
            modifier = Modifier.padding(AppTheme.dimens.gap3),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TimelineMessageLoadingState(animate)
            TimelineMessageLoadingState(animate)
            // The last row drops its connector line so the timeline ends at the final circle
            // instead of trailing into empty space.
            TimelineMessageLoadingState(animate, shouldShowLine = false)
        }
    }
}

/**
 * One timeline entry: a left column with a 24dp circle and an optional 2dp by 106dp connector, and
 * a right column with a 22dp bar, a 4dp gap and a 72dp bar. The row wraps its height, so the
 * tallest column sets it: 24 + 106 = 130dp with the line, but 22 + 4 + 72 = 98dp without it.
 */
@Composable
fun TimelineMessageLoadingState(animate: Boolean, shouldShowLine: Boolean = true) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The CircleShape clip bounds what is drawn, so the shimmer shows as a circle even
            // though it is given a rounded-corner shape.
            Box(
                modifier = Modifier
                    .size(24.dp, 24.dp)
                    .clip(shape = CircleShape)
                    .shimmerBackground(
                        RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                        animate,
                    ),
            )
            if (shouldShowLine) {
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .height(106.dp)
                        .shimmerBackground(
                            RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                            animate,
                        ),
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Padding is applied before shimmerBackground, so the painted bar itself is inset by
            // fromEdgeOfWindow on both sides rather than space being added around it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(22.dp)
                    .padding(horizontal = AppTheme.dimens.fromEdgeOfWindow)
                    .shimmerBackground(
                        RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                        animate,
                    ),
            )
            Spacer(modifier = Modifier.height(4.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .padding(horizontal = AppTheme.dimens.fromEdgeOfWindow)
                    .shimmerBackground(
                        RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                        animate,
                    ),
            )
        }
    }
}

/**
 * The preview passes animate = true, so it shows the shimmering variant.
 */
@Preview
@Composable
private fun NoShowDisputeReviewLoadingStatePreview() {
    NoShowDisputeReviewLoadingState(animate = true)
}
