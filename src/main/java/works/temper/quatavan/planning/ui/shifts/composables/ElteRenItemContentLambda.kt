/*
 * Draws one lazy-list row as an ActionCardView for uiModels[position] and forwards onItemAction.
 * The row is skipped when the composer reports its inputs unchanged.
 */
package works.temper.quatavan.planning.ui.shifts.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import cards.ActionCardModel
import app.common.ActionCardView

class ElteRenItemContentLambda(
    val uiModels: List<ActionCardModel>,
    val onItemAction: (ActionCardModel) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        position: Int,
        c: Composer,
        i: Int,
    ) {
        // Change flags: bits 1-2 track the item scope, bits 4-5 the position
        var dirty = i
        if ((i and 6) == 0) {
            dirty = (if (c.changed(itemScope)) 4 else 2) or i
        }
        if ((i and 0x30) == 0) {
            dirty = dirty or (if (c.changed(position)) 32 else 16)
        }
        // With i = 0 and nothing changed, dirty becomes 2 or 16 = 18. Since 18 and 0x93 is 18, not
        // 146, the row is redrawn; skipping also needs the 128 bit set in i.
        if ((dirty and 0x93) == 146 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // position must index uiModels, otherwise this throws.
            val model = uiModels[position]
            c.startReplaceGroup(2064745881)
            ActionCardView(
                model,
                onItemAction,
                c,
                0
            )
            c.endReplaceGroup()
        }
    }
}
