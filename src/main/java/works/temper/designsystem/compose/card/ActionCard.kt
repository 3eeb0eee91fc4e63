/*
 * Draws a full-width Material 3 card. A header row holds the title and an optional close button,
 * then comes the description, then an outlined action button that may start with an icon. The card
 * keeps no state, and every tap goes straight to the caller's callbacks.
 */
package works.temper.designsystem.compose.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import works.temper.designsystem.compose.theme.AppTheme

/**
 * A card with an optional title, a description and one action button (with an optional icon); a
 * highlighted card stands out in the accent's pale colour, and [onCloseClick] adds a close button.
 */
@Composable
fun ActionCard(
    title: String?,
    description: String,
    highlighted: Boolean,
    icon: Painter?,
    buttonText: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    onCloseClick: (() -> Unit)? = null,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = if (highlighted) AppTheme.colors.purple50 else AppTheme.colors.cardBackground),
    ) {
        Column(Modifier.padding(AppTheme.dimens.spacing16)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null title still lays out an empty Text with weight 1f, which keeps the close
                // button pushed to the end of the row.
                Text(title.orEmpty(), Modifier.weight(1f), style = AppTheme.typography.body1Medium, color = AppTheme.colors.textPrimary)
                // Passing null for onCloseClick drops the close button and leaves nothing in its
                // place.
                onCloseClick?.let { IconButton(onClick = it) { Icon(Icons.Default.Close, contentDescription = null) } }
            }
            Text(description, style = AppTheme.typography.body2Regular, color = AppTheme.colors.textSecondary)
            OutlinedButton(onClick = onButtonClick, modifier = Modifier.padding(top = AppTheme.dimens.spacing8)) {
                // The icon is drawn before the label with spacing8 after it, and a null icon
                // leaves the label alone.
                icon?.let { Icon(it, contentDescription = null, modifier = Modifier.padding(end = AppTheme.dimens.spacing8)) }
                Text(buttonText)
            }
        }
    }
}
