/*
 * Draws a loading skeleton for a screen footer as a full-width white column. The column holds a
 * thin divider, a wide shimmering bar, a narrow shimmering bar and a small spacer at the bottom.
 * The single animate flag is forwarded to both shimmer bars, so they either animate together or
 * stay still together.
 */
package works.temper.noshow.ui.report.composables.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.shimmerBackground
import works.temper.designsystem.compose.theme.AppTheme

/**
 * Placeholder for screen footer with primary button, secondary button
 * and divider line on top.
 * @param animate passed to [shimmerBackground] of each placeholder.
 */
@Composable
fun FooterWithButtonsPlaceholders(animate: Boolean) {
    // spacedBy puts gap3 between each pair of the four children, so the height is the sum of the
    // children plus three gaps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppTheme.colors.white),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap3),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The divider is not padded, so it runs the full width of the column, unlike the two bars
        // below.
        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.tmprGrey200
        )

        // Padding comes before shimmerBackground, so the shimmer is drawn only inside the padded
        // area: gap6 tall and the full width minus gap3 on each side.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = AppTheme.dimens.gap6)
                .padding(horizontal = AppTheme.dimens.gap3)
                .shimmerBackground(
                    shape = RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                    animate = animate
                ),
        )

        // Fixed 150.dp side padding leaves a bar of the available width minus 300.dp, for example
        // 60.dp wide on a 360.dp screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 24.dp)
                .padding(horizontal = 150.dp)
                .shimmerBackground(
                    shape = RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                    animate = animate
                ),
        )

        // Adds gap_0_5 below the last bar, on top of the gap3 that the arrangement already puts
        // before it.
        Spacer(modifier = Modifier.height(height = AppTheme.dimens.gap_0_5))
    }
}

@Preview(showBackground = true)
@Composable
private fun FooterWithButtonsPlaceholdersPreview() {
    // AppTheme wraps the call because the composable reads AppTheme.colors and AppTheme.dimens.
    AppTheme {
        FooterWithButtonsPlaceholders(true)
    }
}
