package works.temper.jobapplication.ui.vat.vatrequired

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProviderAlt(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    // Falls back to the fragment's factory when the owner has none of its own.
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is first resolved here, on the first factory request, not when this
        // provider is constructed.
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.run { defaultViewModelProviderFactory }
            ?: fragment.defaultViewModelProviderFactory
    }
}
