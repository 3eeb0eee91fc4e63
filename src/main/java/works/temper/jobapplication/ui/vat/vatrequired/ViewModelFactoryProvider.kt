package works.temper.jobapplication.ui.vat.vatrequired

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    // Falls back to the fragment's factory when the owner has none of its own.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner at this point, so the owner producer runs no
        // earlier than the first factory request.
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.run { defaultViewModelProviderFactory }
            ?: fragment.defaultViewModelProviderFactory
    }
}
