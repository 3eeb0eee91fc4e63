package works.temper.designsystem.compose.ext

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 Applies a dashed border around the modifier with the specified stroke width, color, and corner radius.

 This function uses a custom draw cache to optimize drawing performance.

 @param strokeWidth The width of the dashed border stroke in [Dp].
 @param color The color of the dashed border stroke.
 @param cornerRadiusDp The corner radius for the dashed border in [Dp].
 @return A [Modifier] with a dashed border applied.
 */
fun Modifier.dashedBorder(
    strokeWidth: Dp,
    color: Color,
    cornerRadiusDp: Dp
) = composed {
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    val cornerRadiusPx = with(density) { cornerRadiusDp.toPx() }

    // Keyed on pixel values rather than Dp, so a density change also rebuilds the draw lambda.
    val drawModifier: CacheDrawScope.() -> DrawResult = remember(strokeWidthPx, cornerRadiusPx, color) {
        {
            onDrawBehind {
                // Dash lengths and phase are raw pixels, not Dp, so dashes stay 12px on and 12px
                // off at every screen density.
                val stroke = Stroke(
                    width = strokeWidthPx,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(12f, 12f), 12f)
                )
                // The stroke is centred on the bounds edge, so half of its width draws outside the
                // composable.
                drawRoundRect(
                    color = color,
                    style = stroke,
                    cornerRadius = CornerRadius(cornerRadiusPx)
                )
            }
        }
    }

    then(Modifier.drawWithCache(drawModifier))
}
