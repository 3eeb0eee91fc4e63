package works.temper.designsystem.compose.timeline

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.theme.AppTheme

object TimelineNodeDefaults {

    private val defaultLineWidth: Dp = 2.dp

    /**
     * Composable because the default color is read from AppTheme.colors.
     */
    @Composable
    fun circleParameters(
        size: Dp = 12.dp,
        color: Color = AppTheme.colors.purple500,
        strokeParameters: StrokeParameters? = null,
        index: Int? = null
    ): CircleParameters {
        // index is passed by position, so it must stay the fourth parameter of CircleParameters.
        return CircleParameters(
            size = size,
            color = color,
            strokeParameters = strokeParameters,
            index
        )
    }

    @Composable
    fun gradientLine(
        width: Dp = defaultLineWidth,
        startColor: Color,
        endColor: Color
    ): LineParameters {
        // With no start or end Y given, startColor sits at the top and endColor at the bottom of
        // the drawn area.
        val brush = Brush.verticalGradient(
            0.0f to startColor,
            1.0f to endColor
        )

        return LineParameters(
            width = width,
            brush = brush
        )
    }

    @Composable
    fun solidLine(
        width: Dp = defaultLineWidth,
        color: Color
    ): LineParameters {
        return LineParameters(
            width = width,
            brush = SolidColor(color)
        )
    }
}
