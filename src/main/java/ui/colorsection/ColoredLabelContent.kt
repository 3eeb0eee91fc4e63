/*
 * Draws a location icon with a text label inside a bordered circular background. It is a callable
 * object that fits where a content function taking an AnimatedContentScope, a color pair, a
 * Composer and an Int is expected. The constructor's color is used for the border. The color pair
 * is supplied on each call, so the background and icon colors can change with every invocation.
 */
package ui.colorsection

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.E_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import uikit.Borders
import uikit.Painters

class ColoredLabelContent(
    private val backgroundColor: Long,
    private val label: String
) : (AnimatedContentScope, Pair<Color, Color>, Composer, Int) -> Unit {
    // colors.first fills the background, colors.second tints the icon
    override fun invoke(content: AnimatedContentScope, colors: Pair<Color, Color>, composer: Composer, flags: Int) {
        val fill: FillElement = s_2.c
        val shape: RoundedCornerShape = CircleShape
        // The modifier is built from the inside out. First comes the border in the constructor
        // color, then the pair's first color with the same circle shape, and the outermost call
        // receives 4.
        val backgroundModifier: Modifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.c_2.f(
                Borders.border(fill, 1, backgroundColor, shape),
                colors.first.value.toLong(),
                shape
            ),
            4
        )

        // The icon resource is fixed, so only the label and the colors differ between instances.
        val painter: Painter = Painters.painterResource(R.drawable.ic_network_location, composer, 6)
        // Color.value is a ULong, so toLong keeps its bits unchanged when passing the pair's
        // second color as a Long.
        E_2.b(
            painter,
            label,
            backgroundModifier,
            colors.second.value.toLong(),
            composer, 0, 0
        )
    }
}
