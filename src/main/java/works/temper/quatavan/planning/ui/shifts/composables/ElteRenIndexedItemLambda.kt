/*
 * Looks up items[index] and returns keyFunction's result for it, which is always null.
 */
package works.temper.quatavan.planning.ui.shifts.composables

import cards.ActionCardModel

class ElteRenIndexedItemLambda(
    val keyFunction: ElteRenKeyedItemLambda,
    val items: List<ActionCardModel>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return keyFunction(items[index])
    }

}
