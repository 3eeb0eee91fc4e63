package works.temper.identity.checks.ui.ixsafen.composables

import keys.ErrorKeySelector
import kotlin.jvm.internal.Lambda

// Key for items(): looks up the item at the given index and applies the key selector to it.
class DocumentVerificationErrorsItemsDefault2(
    val content: ErrorKeySelector,
    val items: Array<Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(v0: Any?): Any? {
        // The index arrives boxed; an out-of-range index throws before the selector runs.
        val item = items[(v0 as Number).toInt()]
        return content.invoke(item)
    }
}
