/*
 * Yields the lazily resolved owner's ViewModelStore; the first invoke initializes the Lazy and
 * later calls reuse it.
 */
package works.temper.jobapplication.ui.vat.vatrequired

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
