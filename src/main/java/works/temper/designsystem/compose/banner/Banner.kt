/*
 * Draws a full-width banner on a Surface in the caller's colour. One row holds an optional 40dp
 * icon, a text column that takes the leftover width, and a close button at the end. The column
 * stacks the title, the description, the action button and the caller's content. The banner keeps
 * no state of its own, so hiding it after onClose is up to the caller.
 */
package works.temper.designsystem.compose.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.theme.AppTheme

/** Whether a banner casts a shadow on what is under it. */
enum class BannerShadow { NONE, BOTTOM }

/**
 * A banner across the screen: an optional icon and title, the description, any [content] (under the
 * description, or under the action with [contentAtBottom]), an action and a close button.
 */
@Composable
fun Banner(
    description: String,
    actionText: String,
    backgroundColor: Color,
    shadow: BannerShadow,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    icon: Int? = null,
    onClick: () -> Unit = {},
    content: (@Composable () -> Unit)? = null,
    contentAtBottom: Boolean = false,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = backgroundColor,
        shadowElevation = if (shadow == BannerShadow.BOTTOM) 4.dp else 0.dp,
    ) {
        Row(Modifier.padding(AppTheme.dimens.spacing16), verticalAlignment = Alignment.Top) {
            icon?.let { Image(painterResource(it), contentDescription = null, modifier = Modifier.size(40.dp)) }
            // weight(1f) gives this column all the width the icon and close button leave, which
            // keeps the close button at the end of the row.
            Column(Modifier.weight(1f).padding(horizontal = AppTheme.dimens.spacing8)) {
                title?.let { Text(it, style = AppTheme.typography.body1Medium, color = AppTheme.colors.textPrimary) }
                Text(description, style = AppTheme.typography.body2Regular, color = AppTheme.colors.textSecondary)
                // Only one of this line and the one after the action runs, so content appears
                // once: above the action when contentAtBottom is false and below it when true.
                if (!contentAtBottom) content?.invoke()
                // With the default onClick, the action button is still shown but does nothing when
                // tapped.
                TextButton(onClick = onClick) { Text(actionText) }
                if (contentAtBottom) content?.invoke()
            }
            IconButton(onClick = onClose) { Icon(Icons.Default.Close, contentDescription = null) }
        }
    }
}
