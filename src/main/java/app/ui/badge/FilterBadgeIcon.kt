/*
 * Draws the filter control drawable as a 24 dp icon tinted with the theme's error color. Because
 * it is a BoxScope extension, it can only be called from inside a Box.
 */
package app.ui.badge

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.theme.AppTheme

@Composable
public fun BoxScope.FilterBadgeIcon() {
    val painter = painterResource(R.drawable.ic_control_filter)
    Icon(
        painter = painter,
        modifier = Modifier.size(24.dp),
        contentDescription = "Filter",
        tint = AppTheme.colors.error
    )
}
