/*
 * Renders an inline warning banner: a row with a bubbleGum50 background that holds a warning icon
 * followed by the caller's text, both tinted bubbleGum500. A private preview shows it with a long
 * sample message.
 */
package works.temper.designsystem.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import works.temper.designsystem.R
import works.temper.designsystem.compose.theme.AppTheme

/**
 * Warning view with description text and warning icon.
 *
 * @param modifier Modifier to apply to the Warning Row.
 */
@Composable
fun Warning(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The background is applied before the padding, so the colored area includes the 8dp inset.
    // The caller's modifier comes first, so any size or padding it sets sits outside the banner.
    Row(
        modifier = modifier
            .background(AppTheme.colors.bubbleGum50)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the text sit 10dp apart and are vertically centered, so the icon stays
        // level with the middle of text that wraps onto several lines.
        Icon(
            painter = painterResource(id = R.drawable.ic_bubble_warning_16),
            contentDescription = "warning icon",
            tint = AppTheme.colors.bubbleGum500,
        )
        Text(
            text = text,
            color = AppTheme.colors.bubbleGum500,
            style = AppTheme.typography.caption1_Medium,
        )
    }
}

@DefaultPreviews
@Composable
private fun RatingDecreaseWarningPreview() {
    Warning(
        text = "No-shows will decrease your show-up rating on your profile and will be visible on future applications."
    )
}
