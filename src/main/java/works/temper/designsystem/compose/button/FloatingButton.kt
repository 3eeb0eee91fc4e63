/*
 * Wraps Material 3's ExtendedFloatingActionButton with the theme's primary container colour and
 * white content colour, showing only a text label.
 */
package works.temper.designsystem.compose.button

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import works.temper.designsystem.compose.theme.AppTheme

/** A button floating over a list, with its label. */
@Composable
fun FloatingButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    ExtendedFloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = AppTheme.colors.primary,
        contentColor = AppTheme.colors.white,
    ) {
        Text(text)
    }
}
