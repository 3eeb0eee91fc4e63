/*
 * Returns the ViewModelStore of a lazily resolved owner, which is produced on the first invoke and
 * reused afterwards.
 */
package works.temper.jobapplication.ui.vat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class VATViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
