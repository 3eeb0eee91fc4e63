/*
 * List item that shows a Compose body inside the compose_triple_host layout. On each bind it
 * renders ScreenContent with the model and an optional click callback.
 */
package app.titles

import android.view.View
import app.binding.ItemBinding
import app.decoration.Decorated
import app.items.BaseItem
import app.ui.content.ScreenContent
import ui.binding.ComposeTripleHostBinding

class ComposeItem(
    private val model: Titled,
    private val onClick: ((Titled) -> Unit)?,
) : BaseItem(), Decorated {
    override fun decorationRes(): Int {
        return 2131165374
    }

    /**
     * The id comes from the model's hashCode, while equals compares only the titles.
     */
    override fun getId(): Long {
        return model.hashCode().toLong()
    }

    override fun equals(other: Any?): Boolean {
        return other is ComposeItem && other.model.title == model.title
    }

    override fun layoutRes(): Int {
        return R.layout.compose_triple_host
    }

    override fun bind(viewBinding: ItemBinding, position: Int) {
        (viewBinding as ComposeTripleHostBinding).body.setContent {
            ScreenContent(onClick, model)
        }
    }

    override fun createBinding(view: View): ItemBinding {
        return ComposeTripleHostBinding.bind(view)
    }
}
