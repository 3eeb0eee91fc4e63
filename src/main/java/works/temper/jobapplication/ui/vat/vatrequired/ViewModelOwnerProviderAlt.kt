/*
 * Delegates every invocation to the wrapped producer, deferring the owner lookup until call time.
 */
package works.temper.jobapplication.ui.vat.vatrequired

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProviderAlt(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
