/*
 * Shows a skeleton of the no-show report screen while its data loads: a white, full-size surface
 * holding a scrollable column of shimmering bars and shared placeholder composables, stacked top
 * to bottom and separated by theme gaps. The single animate flag is passed down to every
 * placeholder, so the whole skeleton either shimmers together or stays still.
 */
package works.temper.noshow.ui.report.composables.states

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
import works.temper.designsystem.compose.shimmerBackground
import works.temper.designsystem.compose.elteRen.ElteRenPlaceholder
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.noshow.ui.common.composables.MessageFromClientPlaceholder

/**
 * All four text-line bars share this one height, so they read as lines of equal size.
 */
private val linePlaceholderHeight = 26.dp

/**
 * Takes no data; the caller only chooses whether the placeholders animate.
 */
@Composable
internal fun NoShowReportLoadingState(animate: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.white),
        contentAlignment = Alignment.TopStart,
    ) {
        // verticalScroll lets the stack run past the screen on short displays, and matchParentSize
        // pins the column to the Box, which already fills the screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ElteRenPlaceholder(animate)
            Spacer(
                modifier = Modifier
                    .height(AppTheme.dimens.gap3),
            )
            // Padding comes before shimmerBackground, so the shimmer is drawn only inside the
            // padded area. The Box spans the full width, but the visible bar is inset by
            // fromEdgeOfWindow on both sides.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(linePlaceholderHeight)
                    .padding(horizontal = AppTheme.dimens.fromEdgeOfWindow)
                    .shimmerBackground(
                        shape = RoundedCornerShape(
                            AppTheme.dimens.roundedCornersRadiusSmall,
                        ),
                        animate = animate,
                    ),
            )
            Spacer(
                modifier = Modifier
                    .height(AppTheme.dimens.gap1),
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(linePlaceholderHeight)
                    .padding(horizontal = AppTheme.dimens.fromEdgeOfWindow)
                    .shimmerBackground(
                        shape = RoundedCornerShape(
                            AppTheme.dimens.roundedCornersRadiusSmall,
                        ),
                        animate = animate,
                    ),
            )
            Spacer(
                modifier = Modifier
                    .height(AppTheme.dimens.gap1),
            )
            // The 280dp end inset shortens this bar so it looks like a short trailing line. On a
            // 400dp-wide screen with a 16dp edge inset, the bar would be 104dp wide. On screens
            // narrower than the two insets together, it shrinks to zero width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(linePlaceholderHeight)
                    .align(Alignment.Start)
                    .padding(start = AppTheme.dimens.fromEdgeOfWindow, end = 280.dp)
                    .shimmerBackground(
                        shape = RoundedCornerShape(
                            AppTheme.dimens.roundedCornersRadiusSmall,
                        ),
                        animate = animate,
                    ),
            )
            Spacer(
                modifier = Modifier
                    .height(AppTheme.dimens.gap3),
            )
            MessageFromClientPlaceholder(animate)
            Spacer(
                modifier = Modifier
                    .height(AppTheme.dimens.gap4),
            )
            // This bar is built the same way but with a 60dp end inset, which gives a
            // near-full-width bar below the client message placeholder.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(linePlaceholderHeight)
                    .align(Alignment.Start)
                    .padding(start = AppTheme.dimens.fromEdgeOfWindow, end = 60.dp)
                    .shimmerBackground(
                        shape = RoundedCornerShape(
                            AppTheme.dimens.roundedCornersRadiusSmall,
                        ),
                        animate = animate,
                    ),
            )
            // The trailing gap keeps the last bar off the bottom edge when the column is scrolled
            // to its end.
            Spacer(
                modifier = Modifier
                    .height(AppTheme.dimens.gap3),
            )
        }
    }
}

/**
 * The preview wraps the state in AppTheme because the layout reads its colors and dimensions from
 * it, and it passes animate = true.
 */
@Preview
@Composable
private fun NoShowReportLoadingStatePreview() {
    AppTheme {
        NoShowReportLoadingState(animate = true)
    }
}
