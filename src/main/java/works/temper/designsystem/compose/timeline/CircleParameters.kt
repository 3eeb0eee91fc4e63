/*
 * Describes a timeline circle: radius and fill colour, with an outline and a drawable icon
 * resource that are optional and null by default.
 */
package works.temper.designsystem.compose.timeline

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Immutable
data class CircleParameters(
    val radius: Dp,
    val backgroundColor: Color,
    val stroke: StrokeParameters? = null,
    @DrawableRes val icon: Int? = null,
)
