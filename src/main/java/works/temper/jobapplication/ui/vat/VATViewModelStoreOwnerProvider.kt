/*
 * Adapts an owner-producing lambda to a function class. Each call runs the producer again, and
 * nothing is cached.
 */
package works.temper.jobapplication.ui.vat

import androidx.lifecycle.ViewModelStoreOwner

internal class VATViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
