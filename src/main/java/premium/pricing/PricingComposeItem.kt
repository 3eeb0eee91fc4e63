/*
 * List item that hosts a Compose view and renders PricingOptions for the
 * CertificatesOverviewUiState it was built with.
 */
package premium.pricing

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import decoration.DecoratedItem
import items.BaseItem
import ui.binding.ComposeQuadHostBinding

class PricingComposeItem(
    val model: CertificatesOverviewUiState
) : BaseItem(), DecoratedItem {
    override fun getLayoutId(): Int = R.dimen.item_spacing

    override fun getLayoutResId(): Int = R.layout.compose_quad_host

    override fun bindView(
        binding: ViewBinding,
        position: Int
    ) {
        // The cast expects the binding made by createViewBinding below, and throws
        // ClassCastException for any other ViewBinding type.
        val quadBinding = binding as ComposeQuadHostBinding
        quadBinding.composeView.setContent { PricingOptions(model) }
    }

    override fun createViewBinding(view: View): ViewBinding {
        // The same view is passed both as the ComposeView and as the root, so the layout's root
        // view must itself be a ComposeView.
        return ComposeQuadHostBinding(
            view as ComposeView,
            view
        )
    }
}
