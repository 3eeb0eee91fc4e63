/*
 * Composable modifier factory that is invoked with the incoming Modifier, the Composer and change
 * flags, and appends a dashed rounded border. It converts its dp inputs to pixels with the current
 * density, keeps one DashedBorderDrawer in the composition's remembered slot, and hands that
 * drawer to drawWithCache.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

class DashedBorderModifier(
    private val strokeWidth: Float,
    private val gap: Float,
    private val color: Long,
) : Function3<Modifier, Composer, Int, Modifier> {
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // The start and end group calls must stay paired and nested as written, because the slot
        // table is matched by position across recompositions.
        composer.startReplaceableGroup(-2057960419)
        val density = composer.consume(LocalDensity)
        // Both inputs are dp values; at density 2.0, a strokeWidth of 1 becomes 2 px and a gap of
        // 8 becomes 16 px.
        val f = with(density) { Dp(strokeWidth).toPx() }
        val f2 = with(density) { Dp(gap).toPx() }
        composer.startReplaceableGroup(1023070588)
        val color2 = color
        // The drawer is only rebuilt when one of its inputs changes
        val invalid = composer.changed(f) or composer.changed(f2) or composer.changed(color2)
        var drawerFactory = composer.rememberedValue()
        // Composer.Empty marks the first composition, when nothing has been remembered yet.
        if (invalid || drawerFactory == Composer.Empty) {
            drawerFactory = DashedBorderDrawer(f, f2, 0, color2)
            composer.updateRememberedValue(drawerFactory)
        }
        composer.endReplaceableGroup()
        val result = modifier.then(Modifier.drawWithCache(drawerFactory as CacheDrawScope.() -> DrawResult))
        composer.endReplaceableGroup()
        return result
    }
}
