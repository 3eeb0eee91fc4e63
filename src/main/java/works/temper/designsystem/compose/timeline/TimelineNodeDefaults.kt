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
        radius: Dp = 12.dp,
        backgroundColor: Color = AppTheme.colors.purple500,
        stroke: StrokeParameters? = null,
        icon: Int? = null
    ): CircleParameters {
        // icon is passed by position, so it must stay the fourth parameter of CircleParameters.
        return CircleParameters(
            radius = radius,
            backgroundColor = backgroundColor,
            stroke = stroke,
            icon
        )
    }

    @Composable
    fun gradientLine(
        strokeWidth: Dp = defaultLineWidth,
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
            strokeWidth = strokeWidth,
            brush = brush
        )
    }

    @Composable
    fun solidLine(
        strokeWidth: Dp = defaultLineWidth,
        color: Color
    ): LineParameters {
        return LineParameters(
            strokeWidth = strokeWidth,
            brush = SolidColor(color)
        )
    }
}
