package works.temper.identity.checks.ui.ixsafen.composables

import kotlin.jvm.internal.Lambda

// Content type for items(): reads the item at the index; the default content type is always null.
class DocumentVerificationErrorsItemsDefault3(
    val itemFactory: DocumentVerificationErrorsItemsDefault1,
    val items: Array<Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(v0: Any?): Any? {
        // The read still throws on an out-of-range index before null is returned.
        items[(v0 as Number).toInt()]
        return null
    }
}
