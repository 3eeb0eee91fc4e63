/*
 * Draws a placeholder "shimmer" behind loading content. The modifier reads two theme greys. When
 * animated, it moves a diagonal gradient between them in an endless loop. When not animated, it
 * paints only the darker grey. The private preview shows a square and a bar using the effect with
 * rounded corners.
 */
package works.temper.designsystem.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.theme.AppTheme

/**
 * composed is needed because the block reads theme values and remembers an animation, and both
 * require a composition. Each element that uses the modifier gets its own transition.
 */
fun Modifier.shimmerBackground(shape: Shape = RectangleShape, animate: Boolean = true): Modifier =
    composed {
        val shimmer = listOf(
            AppTheme.colors.tmprGrey200,
            AppTheme.colors.tmprGrey100,
        )

        val brush = if (animate) {
            val transition = rememberInfiniteTransition()
            // The offset moves from 0 to 400 over 1500 ms, then jumps back to 0 and starts again.
            val translateAnim = transition.animateFloat(
                initialValue = 0f,
                targetValue = 400f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 1500,
                    ),
                    repeatMode = RepeatMode.Restart,
                ),
            )
            // The gradient runs from (t, t) to (t + 100, t + 100). Mirror tiling repeats it beyond
            // that span, so the whole shape is covered with alternating bands. The mirrored
            // pattern repeats every 200 px along each axis. So the jump from 400 back to 0 moves
            // it by two whole periods, and the loop shows no visible seam.
            Brush.linearGradient(
                colors = shimmer,
                start = Offset(translateAnim.value, translateAnim.value),
                end = Offset(
                    translateAnim.value + 100f,
                    translateAnim.value + 100f,
                ),
                tileMode = TileMode.Mirror,
            )
        } else {
            // A solid brush avoids creating any animation when animate is false.
            SolidColor(AppTheme.colors.tmprGrey200)
        }

        // The brush is clipped to the given shape, so a rounded shape gives rounded placeholders.
        then(background(brush, shape))
    }

@Composable
@Preview(showBackground = true)
private fun ShimmerPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(space = 16.dp),
    ) {
        Box(
            Modifier
                .size(64.dp)
                .shimmerBackground(
                    shape = RoundedCornerShape(
                        AppTheme.dimens.roundedCornersRadiusSmall,
                    ),
                    animate = true,
                ),
        )
        Box(
            Modifier
                .size(164.dp, 32.dp)
                .shimmerBackground(
                    shape = RoundedCornerShape(
                        AppTheme.dimens.roundedCornersRadiusSmall,
                    ),
                    animate = true,
                ),
        )
    }
}
