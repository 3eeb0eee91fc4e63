/*
 * Returns a lambda scoped to a FlowRow that emits one ChipItem per chip in list order, passing the
 * shared color, style and padding to each.
 */
package ui.chip

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.theme.ChipItem

// Content of a FlowRow: one chip item per entry.
@OptIn(ExperimentalLayoutApi::class)
internal fun ChipRowContent(
    chips: List<ChipData>,
    color: Color,
    style: TextStyle,
    padding: Dp,
): @Composable FlowRowScope.() -> Unit = {
    chips.forEach {
        // An empty list emits nothing.
        ChipItem(it, color, style, padding)
    }
}
