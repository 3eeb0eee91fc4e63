/*
 * Draws a scrollable placeholder form on the screen background: a Skeleton, three field-shaped
 * bars, a ConsentCheckbox and one more bar, separated by SpacerBars. The single active flag is
 * passed to every element, so one value switches the whole section. SectionLayouts.spacing sets
 * the height of each bar.
 */
package shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.textfield.ColorSchemeAccess
import app.textfield.ConsentCheckbox
import app.textfield.SpacerBar
import common.SpacerField
import loading.Skeleton

object SectionLayouts {
    /**
     * Used as the fixed height of every SpacerField row in ToggleSection.
     */
    val spacing = 26.dp
}

@Composable
fun ToggleSection(active: Boolean) {
    // The Box fills the screen and paints the background; matchParentSize gives the Column the
    // Box's size, and its content scrolls vertically inside it.
    Box(Modifier.fillMaxSize().background(ColorSchemeAccess.current.screenBackground, RectangleShape)) {
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .matchParentSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Skeleton(active)

            SpacerBar(Modifier.height(ColorSchemeAccess.space.large))
            // Height is set before padding, so the horizontal padding narrows the field inside a
            // full-width 26.dp row without changing its height.
            SpacerField(
                Modifier
                    .fillMaxWidth()
                    .height(SectionLayouts.spacing)
                    .padding(horizontal = ColorSchemeAccess.space.horizontal),
                cornerRadius = ColorSchemeAccess.space.cornerRadius,
                enabled = active,
            )

            SpacerBar(Modifier.height(ColorSchemeAccess.space.small))
            SpacerField(
                Modifier
                    .fillMaxWidth()
                    .height(SectionLayouts.spacing)
                    .padding(horizontal = ColorSchemeAccess.space.horizontal),
                cornerRadius = ColorSchemeAccess.space.cornerRadius,
                enabled = active,
            )

            SpacerBar(Modifier.height(ColorSchemeAccess.space.small))
            // The 280.dp end padding makes this bar short: on a 400.dp-wide screen with a 16.dp
            // horizontal space it leaves 400 - 16 - 280 = 104.dp.
            SpacerField(
                Modifier
                    .fillMaxWidth()
                    .height(SectionLayouts.spacing)
                    .align(Alignment.CenterHorizontally)
                    .padding(start = ColorSchemeAccess.space.horizontal, end = 280.dp),
                cornerRadius = ColorSchemeAccess.space.cornerRadius,
                enabled = active,
            )

            SpacerBar(Modifier.height(ColorSchemeAccess.space.large))

            ConsentCheckbox(active)

            SpacerBar(Modifier.height(ColorSchemeAccess.space.medium))
            // With 60.dp end padding this bar stops before the right edge but is much longer than
            // the 280.dp bar above.
            SpacerField(
                Modifier
                    .fillMaxWidth()
                    .height(SectionLayouts.spacing)
                    .align(Alignment.CenterHorizontally)
                    .padding(start = ColorSchemeAccess.space.horizontal, end = 60.dp),
                cornerRadius = ColorSchemeAccess.space.cornerRadius,
                enabled = active,
            )

            // A large trailing gap after the last bar, inside the scrolling column.
            SpacerBar(Modifier.height(ColorSchemeAccess.space.large))
        }
    }
}
