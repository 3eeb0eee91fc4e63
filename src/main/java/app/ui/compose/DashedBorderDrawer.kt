/*
 * Draws a dashed rounded-rectangle outline in two stages chosen by kind. With kind 0 it is the
 * drawWithCache factory: it is called with a CacheDrawScope and registers a kind-1 copy of itself
 * as the draw-behind block. With any other kind it is that block and paints the outline.
 * strokeWidth and gap are already in pixels, and gap is used only as the corner radius.
 */
package app.ui.compose

import android.graphics.DashPathEffect
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class DashedBorderDrawer(
    private val strokeWidth: Float,
    private val gap: Float,
    private val kind: Int,
    private val color: Long,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
                0 -> {
                    val cacheScope = p1 as CacheDrawScope
                    cacheScope.onDrawBehind(DashedBorderDrawer(strokeWidth, gap, 1, color) as DrawScope.() -> Unit)
                }

                else -> {
                    val drawScope = p1 as DrawScope
                    // The dash pattern is fixed in pixels, 12 on and 12 off with a phase of 12,
                    // and does not scale with strokeWidth.
                    val pathEffect = DashPathEffect(floatArrayOf(12f, 12f), 12f).toComposePathEffect()
                    val stroke = Stroke(width = strokeWidth, pathEffect = pathEffect)
                    val cornerRadius = CornerRadius(gap, gap)
                    // color holds a packed Compose colour value, rebuilt into a Color from its
                    // unsigned bits.
                    drawScope.drawRoundRect(color = Color(color.toULong()), cornerRadius = cornerRadius, style = stroke)
                }
            }
}
