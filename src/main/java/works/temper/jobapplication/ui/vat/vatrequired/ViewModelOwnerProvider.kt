/*
 * Defers choosing the ViewModelStoreOwner to the wrapped producer, which runs anew on each invoke.
 */
package works.temper.jobapplication.ui.vat.vatrequired

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
