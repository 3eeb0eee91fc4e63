/*
 * Supplies a single-argument function that ignores its argument and returns null, shared through
 * the companion's instance field.
 */
package works.temper.identity.checks.ui.ixsafen.composables

import kotlin.jvm.internal.Lambda

// Default content type for items(): always null.
class DocumentVerificationErrorsItemsDefault1 : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val instance = DocumentVerificationErrorsItemsDefault1()
    }

    override fun invoke(v0: Any?): Any? = null
}
