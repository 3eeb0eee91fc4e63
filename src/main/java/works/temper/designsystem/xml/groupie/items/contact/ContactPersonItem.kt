/*
 * Shows a contact row with a name and a contact string. A tap anywhere on the row is passed to the
 * caller with the contact string and its type. The name may arrive as a raw String or as an Int
 * string resource, and bind resolves it. Row spacing defaults to gap_1 and can be overridden for
 * each item.
 */
package works.temper.designsystem.xml.groupie.items.contact

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemContactPersonBinding
import works.temper.designsystem.xml.groupie.decorators.RowItem

class ContactPersonItem(
    private val model: ContactUIModel,
    override val rowSpacingRes: Int = R.dimen.gap_1,
    private val onContactInfoClick: (contactInfo: String, type: ContactType?) -> Unit,
) : BindableItem<ItemContactPersonBinding>(), RowItem {

    override fun getLayout() = R.layout.item_contact_person

    override fun getId(): Long = model.hashCode().toLong()

    override fun bind(viewBinding: ItemContactPersonBinding, position: Int) {
        val context = viewBinding.root.context

        // Any other name type throws during bind, so models must supply a String or an Int.
        val contactName = when (val name = model.name) {
            is String -> name
            is Int -> context.getString(name)
            else -> throw RuntimeException("ContactUIModel.name not supported $this")
        }
        viewBinding.tvContactPersonName.text = contactName
        viewBinding.tvContactPersonNumber.text = model.contact
        viewBinding.root.setOnClickListener { onContactInfoClick(model.contact, model.type) }
    }

    override fun equals(other: Any?) =
        other is ContactPersonItem && other.model.contact == model.contact

    override fun initializeViewBinding(view: View) = ItemContactPersonBinding.bind(view)
}
