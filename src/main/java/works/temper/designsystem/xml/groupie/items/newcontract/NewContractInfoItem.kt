/*
 * Shows a clickable info card whose title, emoji and description are string resources from the
 * model, resolved through the view's context at bind time. The Groupie id is the model's stableId.
 * equals and hashCode both delegate to the model, so item equality follows the model's own
 * equality.
 */
package works.temper.designsystem.xml.groupie.items.newcontract

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ListItemNewContractRequiredBinding

class NewContractInfoItem(
    val model: NewContractInfoUIModel,
    val onItemSelect: () -> Unit
) : BindableItem<ListItemNewContractRequiredBinding>() {

    override fun getLayout(): Int {
        return R.layout.list_item_new_contract_required
    }

    override fun getId(): Long {
        return model.stableId
    }

    override fun bind(itemBinding: ListItemNewContractRequiredBinding, position: Int) {
        with(itemBinding) {
            with(root.context) {
                // The click listener sits on viewContainer rather than on root, and it is set
                // again on each bind.
                viewContainer.setOnClickListener {
                    onItemSelect()
                }
                tvTitle.text = getString(model.title)
                tvEmoji.text = getString(model.emoji)
                tvDescription.text = getString(model.description)
            }
        }
    }

    override fun initializeViewBinding(view: View): ListItemNewContractRequiredBinding =
        ListItemNewContractRequiredBinding.bind(view)

    override fun equals(other: Any?): Boolean {
        return (other as? NewContractInfoItem)?.model?.equals(model) ?: false
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }
}
