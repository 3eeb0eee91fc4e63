/*
 * Supplies the body of a Compose button row. It either draws an 18 dp spinner with a 2 dp stroke
 * in the given container colour, or runs the caller's content.
 */
package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Button content that shows a small progress indicator instead of [content] while [enabled] is set.
 */
class ButtonContent(
    private val enabled: Boolean,
    private val containerColor: Color,
    private val content: @Composable RowScope.() -> Unit
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        // The spinner shows when enabled is true; when it is false, the wrapped content runs in
        // the same RowScope.
        if (enabled) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp, 18.dp),
                color = containerColor,
                strokeWidth = 2.dp
            )
        } else {
            content.invoke(buttonScope)
        }
    }
}
