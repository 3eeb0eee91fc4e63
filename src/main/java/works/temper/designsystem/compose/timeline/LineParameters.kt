package works.temper.designsystem.compose.timeline

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

/**
 * This data class defines the appearance of line from a node's circle to the next one.
 * @param strokeWidth The width of the line.
 * @param brush The color of the line.
 * @see TimelineNodeDefaults to take a look at existing instances of [LineParameters].
 */
data class LineParameters(val strokeWidth: Dp, val brush: Brush)
