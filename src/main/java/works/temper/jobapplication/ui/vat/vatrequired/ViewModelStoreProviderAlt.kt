/*
 * Reads viewModelStore from the lazy owner, forcing its initialization on first invoke and reusing
 * that owner after.
 */
package works.temper.jobapplication.ui.vat.vatrequired

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProviderAlt(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
