/*
 * Groupie item that renders one rule description: an optional subtitle and a description text that
 * becomes clickable only when the model carries a link.
 */
package works.temper.regulations.items

import android.view.View
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.regulations.R
import works.temper.regulations.databinding.ItemRulesAndRegulationsDescriptionBinding
import works.temper.regulations.models.RuleWithLinkDescription
import works.temper.regulations.models.RulesAndRegulationsContent

class RuleDescriptionItem(
    val model: RulesAndRegulationsContent.RuleDescription
) : BindableItem<ItemRulesAndRegulationsDescriptionBinding>() {
    override fun bind(viewBinding: ItemRulesAndRegulationsDescriptionBinding, position: Int) {
        // The text is set only for a non-null subtitle, and the next step hides the view
        // otherwise, so a reused view never shows an old subtitle.
        model.subtitle?.getValue(viewBinding.root.context)?.let {
            viewBinding.subtitle.text = it
        }

        with(viewBinding.subtitle) {
            isVisible = model.subtitle != null
        }

        viewBinding.description.apply {
            text = model.getDescription(viewBinding.root.context)
            isClickable = model is RuleWithLinkDescription
            isFocusable = model is RuleWithLinkDescription
            // LinkMovementMethod lets the clickable span built by RuleWithLinkDescription receive
            // taps; plain descriptions reset it to null so reused views drop link handling.
            movementMethod = if (model is RuleWithLinkDescription) LinkMovementMethod.getInstance()
            else null
        }
    }

    override fun getLayout() = R.layout.item_rules_and_regulations_description

    override fun initializeViewBinding(view: View) = ItemRulesAndRegulationsDescriptionBinding.bind(view)
}
