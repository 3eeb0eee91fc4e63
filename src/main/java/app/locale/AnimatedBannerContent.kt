/*
 * Draws a tappable progress banner for a reservation that is being converted. A ring filled by
 * `progress` has an hourglass centred inside it, followed by a title and a chevron, with a
 * description underneath. A tap anywhere on the banner sends OPEN_RESERVATION_PROGRESS through
 * `onAction`. Because of its receiver, this can only be called inside AnimatedVisibility content.
 */
package app.locale

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme.AppThemeProvider

@Composable
private fun AnimatedVisibilityScope.AnimatedBannerContent(onAction: (Action) -> Unit, progress: Float) {
    val colors = AppThemeProvider.colorScheme
    // Horizontal padding comes before `clickable` and vertical padding after it, so the ripple and
    // touch area include the vertical padding but stop short of the horizontal margins. Reordering
    // these modifiers changes the tappable region.
    Column(
        modifier = Modifier
            .padding(horizontal = AppThemeProvider.dimens.horizontalPadding)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = remember(onAction) { { onAction(Action.OPEN_RESERVATION_PROGRESS) } })
            .padding(vertical = AppThemeProvider.dimens.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(AppThemeProvider.dimens.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppThemeProvider.dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically) {
            // Progress ring with an icon centered inside it
            Box(contentAlignment = Alignment.Center) {
                // The progress lambda is remembered with `progress` as its key, so each new value
                // produces a new lambda and the ring redraws. For example, 0.25 fills a quarter of
                // the ring.
                CircularProgressIndicator(
                    progress = remember(progress) { { progress } },
                    modifier = Modifier.size(AppThemeProvider.dimens.iconSize),
                    color = colors.progressIndicator,
                    strokeWidth = 2.dp,
                    trackColor = colors.progressTrack)
                // The image is decorative (no content description), and the Box's centre alignment
                // places it over the ring.
                Image(
                    painter = painterResource(R.drawable.icon_hourglass),
                    contentDescription = null)
            }
            // `weight(1f)` gives the title whatever width the ring and chevron leave, which pushes
            // the chevron to the end of the row.
            Text(
                text = stringResource(R.string.checkout_reservation_converting_title),
                modifier = Modifier.weight(1f),
                style = AppThemeProvider.typography.subtitle.copy(color = colors.textPrimary))
            Image(
                painter = painterResource(R.drawable.icon_chevron_right),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colors.textPrimary))
        }
        // The description sits under the whole row, separated from it by the same item spacing.
        Text(
            text = stringResource(R.string.checkout_reservation_converting_description),
            style = AppThemeProvider.typography.body.copy(color = colors.textSecondary)
        )
    }
}
