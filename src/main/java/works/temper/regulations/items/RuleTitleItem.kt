/*
 * Groupie item that shows a rule section title with its icon drawn before the text.
 */
package works.temper.regulations.items

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.regulations.R
import works.temper.regulations.databinding.ItemRulesAndRegulationsTitleBinding
import works.temper.regulations.models.RulesAndRegulationsContent

class RuleTitleItem(
    val model: RulesAndRegulationsContent.RuleTitle
) : BindableItem<ItemRulesAndRegulationsTitleBinding>() {
    override fun bind(viewBinding: ItemRulesAndRegulationsTitleBinding, position: Int) {
        val titleText = model.text

        // The text resource is resolved with the view's context each time the item binds.
        viewBinding.title.text = titleText.getValue(viewBinding.root.context)

        // The icon goes in the left compound drawable slot at its intrinsic size, and the other
        // three slots are cleared with null.
        viewBinding.title.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(viewBinding.root.context, model.icon), null, null, null
        )
    }

    override fun getLayout() = R.layout.item_rules_and_regulations_title

    override fun initializeViewBinding(view: View) = ItemRulesAndRegulationsTitleBinding.bind(view)
}
