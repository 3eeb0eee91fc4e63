/*
 * Draws a skeleton placeholder for the no-show dispute screen while its content loads. A
 * full-screen white box holds a scrolling column of rounded shimmer bars. The bars differ only in
 * height and in how far their end edge is inset. Spacer sizes group them: gap3 between blocks,
 * gap1 between lines of one block, and gap_0_5 between a short bar and the bar or field below it.
 * The single animate flag goes unchanged to ElteRenPlaceholder and to every shimmerBackground
 * call, so one value runs or freezes the whole skeleton.
 */
package works.temper.noshow.ui.dispute.composables.states

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.placeholder.linePlaceholderHeight
import works.temper.designsystem.compose.elteRen.ElteRenPlaceholder
import works.temper.designsystem.compose.shimmerBackground
import works.temper.designsystem.compose.theme.AppTheme

@Composable
fun NoShowDisputeLoadingState(animate: Boolean) {
    // Wrapper
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.white)
    ) {
        // matchParentSize sizes the column to the outer Box after that Box measures, and the Box
        // fills the screen. verticalScroll lets the bars run past the bottom edge on short
        // screens.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only animate is passed here; this placeholder's size and shape come from the design
            // system.
            ElteRenPlaceholder(
                animate = animate
            )

            Spacer(modifier = Modifier.height(AppTheme.dimens.gap3))

            // padding comes before shimmerBackground, so the shimmer fills only the inset area.
            // The bar's visible width is the column width minus both insets, while the fixed
            // height is kept.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(linePlaceholderHeight)
                    .padding(horizontal = AppTheme.dimens.fromEdgeOfWindow)
                    .shimmerBackground(
                        RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                        animate = animate,
                    )
            )
            // gap1 spaces lines within one block, so these three bars read as a single paragraph.
            Spacer(modifier = Modifier.height(AppTheme.dimens.gap1))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(linePlaceholderHeight)
                    .padding(horizontal = AppTheme.dimens.fromEdgeOfWindow)
                    .shimmerBackground(
                        RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                        animate = animate,
                    )
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.gap1))
            // A fixed 280dp end inset makes this bar a short closing line. On a 360dp-wide screen,
            // the bar is 80dp minus the start inset.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(linePlaceholderHeight)
                    .align(Alignment.Start)
                    .padding(start = AppTheme.dimens.fromEdgeOfWindow, end = 280.dp)
                    .shimmerBackground(
                        RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                        animate = animate,
                    )
            )

            // gap3 separates blocks, a larger step than the gap1 used between lines of a block.
            Spacer(modifier = Modifier.height(AppTheme.dimens.gap3))

            // The 200dp end inset gives a short bar. The gap_0_5 spacer after it ties it tightly
            // to the bar below, so the two read as a pair.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(linePlaceholderHeight)
                    .padding(start = AppTheme.dimens.fromEdgeOfWindow, end = 200.dp)
                    .shimmerBackground(
                        RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                        animate = animate,
                    )
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.gap_0_5))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(linePlaceholderHeight)
                    .align(Alignment.Start)
                    .padding(horizontal = AppTheme.dimens.fromEdgeOfWindow)
                    .shimmerBackground(
                        RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                        animate = animate,
                    )
            )
            // This block repeats the short-bar and gap_0_5 pattern of the previous block, but a
            // 120dp box follows instead of a line-height bar.
            Spacer(modifier = Modifier.height(AppTheme.dimens.gap3))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(linePlaceholderHeight)
                    .padding(start = AppTheme.dimens.fromEdgeOfWindow, end = 200.dp)
                    .shimmerBackground(
                        RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                        animate = animate,
                    )
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.gap_0_5))
            // The fixed 120dp height replaces linePlaceholderHeight, giving a tall block instead
            // of a text line.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .align(Alignment.Start)
                    .padding(horizontal = AppTheme.dimens.fromEdgeOfWindow)
                    .shimmerBackground(
                        RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                        animate = animate,
                    )
            )

            Spacer(modifier = Modifier.height(AppTheme.dimens.gap_0_5))
            // The 300dp end inset gives this bar the shortest width in the column, a small
            // trailing line under the tall block.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(linePlaceholderHeight)
                    .align(Alignment.Start)
                    .padding(start = AppTheme.dimens.fromEdgeOfWindow, end = 300.dp)
                    .shimmerBackground(
                        RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                        animate = animate,
                    )
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.gap3))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .align(Alignment.Start)
                    .padding(horizontal = AppTheme.dimens.fromEdgeOfWindow)
                    .shimmerBackground(
                        RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                        animate = animate,
                    )
            )

            // The trailing gap3 leaves space below the last block when the column is scrolled to
            // its end.
            Spacer(modifier = Modifier.height(AppTheme.dimens.gap3))
        }
    }
}

// region Previews

@Preview
@Composable
private fun NoShowReportLoadingStatePreview() {
    // Wrapping in AppTheme is needed because the composable reads AppTheme.colors and
    // AppTheme.dimens. With animate set to true, the preview shows the running shimmer.
    AppTheme {
        NoShowDisputeLoadingState(animate = true)
    }
}

// endregion
