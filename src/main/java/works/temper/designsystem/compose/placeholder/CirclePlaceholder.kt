/*
 * Draws a circular loading placeholder of the given diameter. It fills the circle with the shared
 * shimmer background and passes the animate flag straight through to it.
 */
package works.temper.designsystem.compose.placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

import works.temper.designsystem.compose.shimmerBackground
import works.temper.designsystem.compose.theme.AppTheme

@Composable
fun CirclePlaceholder(size: Dp, animate: Boolean) {

    // Clipping comes before shimmerBackground, so whatever it draws is cut to the circle, even
    // though it is given a rounded-corner shape.
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .shimmerBackground(shape = RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall), animate = animate)
    )
}
