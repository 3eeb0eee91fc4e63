package works.temper.designsystem.compose.timeline

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * This data class defines the appearance of circle's stroke.
 * @param color The color of the circle's stroke.
 * @param width The width of the circle's stroke.
 * @see TimelineNodeDefaults to take a look at existing instances of [StrokeParameters].
 */
data class StrokeParameters(val color: Color, val width: Dp = 1.dp)
