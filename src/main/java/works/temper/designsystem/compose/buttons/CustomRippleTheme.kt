/*
 * Supplies a ripple theme built from one fixed color, always computed with the light-theme flag
 * set. The file-level suppression lets this code use the deprecated RippleTheme API.
 */
@file:Suppress("DEPRECATION_ERROR")

package works.temper.designsystem.compose.buttons

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Custom Ripple Theme.
 */
class CustomRippleTheme(private val rippleColor: Color, private val alpha: Float = 0.5f) : RippleTheme {
    @Composable
    override fun defaultColor() = RippleTheme.defaultRippleColor(rippleColor, true)

    /**
     * The given alpha, 0.5 by default, replaces the color's own alpha before the alpha values are
     * derived.
     */
    @Composable
    override fun rippleAlpha() = RippleTheme.defaultRippleAlpha(rippleColor.copy(alpha = alpha), true)
}
