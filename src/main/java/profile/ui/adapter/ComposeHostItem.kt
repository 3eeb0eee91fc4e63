/*
 * Adapts one model into a list item whose view is a ComposeView. On bind, that view's content is
 * set to a ScreenContent built from the model.
 */
package profile.ui.adapter

import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.ui.content.ScreenContent
import ui.binding.ComposeDualHostAltBinding
import ui.item.BaseItem

/**
 * Wraps one model in a Compose-hosted list item. Equality and hashCode follow model.key(), while
 * the item id comes from model.hashCode().
 */
class ComposeHostItem(
    val model: AppearanceModelCompanion
) : BaseItem<ComposeDualHostAltBinding>() {

    override fun getLayoutId(): Int = R.layout.compose_dual_host_alt

    /**
     * Two items with equal keys but different model hashes compare equal, yet they report
     * different ids.
     */
    override fun getItemId(): Long =
        model.hashCode().toLong()

    override fun equals(other: Any?): Boolean =
        other is ComposeHostItem && other.model.key() == model.key()

    override fun hashCode(): Int = model.key().hashCode()

    override fun bind(viewBinding: ComposeDualHostAltBinding, position: Int) {
        viewBinding.apply {
            // setContent replaces any earlier content, so a rebound view shows only the current
            // model.
            bodyView.setContent {
                ScreenContent(model, null).invoke()
            }
        }
    }

    override fun createViewHolder(view: View): ComposeDualHostAltBinding {
        // The layout root must be a ComposeView, or this cast throws. The same view fills both
        // binding slots.
        val composeView = view as ComposeView
        return ComposeDualHostAltBinding(
            composeView,
            composeView,
        )
    }
}
