/*
 * Draws the inside of a secondary button: an icon and a label side by side, both in the theme's
 * secondaryContent color. The caller supplies drawable and string resource ids plus the icon's
 * description. invoke is an extension on RowScope, so it is called from inside a row's content. It
 * nests its own Row, spaced by spacing16 and centered vertically.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import works.temper.designsystem.compose.theme.AppTheme

class SecondaryButtonContent(
    private val iconRes: Int,
    private val labelRes: Int,
    private val contentDescription: String
) {

    @Composable
    operator fun RowScope.invoke() {

        // Read once and used both to tint the icon and to color the label, so the two always
        // match.
        val color = AppTheme.colors.secondaryContent

        Row(
            horizontalArrangement = Arrangement.spacedBy(
                space = AppTheme.dimens.spacing16
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ColorFilter.tint draws the icon in color, replacing the drawable's own colors.
            Image(
                painter = painterResource(
                    id = iconRes
                ),
                contentDescription = contentDescription,
                colorFilter = ColorFilter.tint(
                    color = color
                )
            )

            Text(
                text = stringResource(
                    id = labelRes
                ),
                style = AppTheme.typography.body1Regular.copy(
                    color = color
                )
            )
        }
    }
}
