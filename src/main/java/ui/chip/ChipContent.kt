/*
 * Builds the body of one chip as a row: a tinted icon or a blank of the same height, then the
 * label, then an optional badge. The function returns a composable lambda instead of being
 * composable itself, so the caller invokes the result during composition. The padding argument
 * wraps the whole row.
 */
package ui.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.textfield.SpacerBar
import works.temper.designsystem.compose.theme.AppTheme

// Row content of a single chip: icon, label and an optional highlighted trailing label.
internal fun ChipContent(
    padding: Dp,
    chip: ChipData,
    style: TextStyle,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn only when both icon and tint are set; if either is null, the
        // placeholder keeps the row height the same.
        when {
            (chip.icon != null && chip.iconTint != null) -> {
                Icon(
                    painter = painterResource(chip.icon),
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.iconSize16),
                    tint = colorResource(chip.iconTint),
                )
            }
            else -> {
                // Zero-width placeholder of the icon's height if icon or tint is missing
                SpacerBar(Modifier.size(0.dp, AppTheme.dimens.iconSize16))
            }
        }
        // This gap sits between the icon slot and the label even when the icon slot is blank.
        SpacerBar(Modifier.width(AppTheme.dimens.spacing8))
        Text(
            text = chip.label,
            color = AppTheme.colors.chipLabel,
            style = style,
        )
        // This gap is added even when there is no trailing label, so the chip ends with extra
        // space.
        SpacerBar(Modifier.width(AppTheme.dimens.spacing8))
        // The badge is drawn only for a non-null trailing label, on a background with rounded
        // corners and with its own colors and badge typography.
        chip.trailingHighlightedLabel?.let { trailingLabel ->
            Box(
                modifier = Modifier.background(
                    AppTheme.colors.badgeBackground,
                    RoundedCornerShape(AppTheme.dimens.spacing8)
                )
            ) {
                Text(
                    text = trailingLabel,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.spacing8)
                        .padding(vertical = 2.dp),
                    color = AppTheme.colors.badgeContent,
                    style = AppTheme.typography.badge,
                )
            }
        }
    }
}
