/*
 * Placement block for a single placeable, choosing its position by kind.
 */
package app.ui.compose

import androidx.compose.ui.layout.Placeable

class PlacementLambda(private val placeable: Placeable, private val kind: Int) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope): Unit = when (kind) {
                0 -> {
                    // Centres the placeable inside a layout whose width and height are swapped
                    val width = placeable.width
                    val halfWidth = width / 2
                    val height = placeable.height
                    // Example: a 100 by 40 child in a 40 by 100 layout is placed at x -30, y 30,
                    // which puts its centre at (20, 50), the layout's centre; halves of odd sizes
                    // round down.
                    with(scope) { placeable.place(-(halfWidth - (height / 2)), -((height / 2) - (width / 2))) }
                }
                // place keeps x at the left edge in right-to-left layouts, while placeRelative
                // below mirrors it.
                1 -> with(scope) { placeable.place(0, 0) }
                else -> with(scope) { placeable.placeRelative(0, 0) }
            }
}
