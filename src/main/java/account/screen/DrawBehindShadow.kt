/*
 * Draw-behind step that, when enabled, paints one filled circle of radius spreadRadius near the
 * right edge, centred vertically.
 */
package account.screen

import app.http.Offsets
import app.http.Sizes
import app.util.helpers.SharedHelpers
import drawing.DrawScope
import geometry.Offset
import geometry.Size

class DrawBehindShadow(
    val enabled: Boolean,
    val spreadRadius: Float,
    val dx: Float,
    val color: Long
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        if (!enabled) return
        val radiusPx = drawScope.toPx(spreadRadius)
        // For example, a width of 100px, a radius of 8px and a dx of 4px give 100 - 16 + 4 = 88,
        // so the circle reaches x = 96.
        val centerX =
            Size.width(drawScope.size()) - radiusPx * 2 + drawScope.toPx(dx)
        val centerY =
            Offset.y(Sizes.center(drawScope.size()))
        SharedHelpers.drawCircleDefaults(
            drawScope,
            color,
            radiusPx,
            Offsets.of(centerX, centerY),
            null,
            120
        )
    }
}
