/*
 * Shows a contact's name and contact value, and reports a click on the whole row with the contact
 * and its type. The name may be a plain String or an Int string resource resolved at bind time.
 * Spacing below the row defaults to gap_1 but can be overridden per item.
 */
package works.temper.designsystem.groupie.items.contact

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import works.temper.designsystem.R
import works.temper.designsystem.groupie.decorators.RowItem
import works.temper.designsystem.textview.TemperMaterialTextView

class ContactPersonItem(
    private val model: ContactUIModel,
    rowSpacing: Int = R.dimen.gap_1,
    private val onContactInfoClick: (String, ContactType) -> Unit
) : Item(), RowItem {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        val context = viewHolder.itemView.context

        // Any name that is neither a String nor an Int, including null, makes bind throw a
        // RuntimeException naming this item.
        val contactName = when (val name = model.name) {
            is String -> {
                name
            }
            is Int -> {
                context.getString(name)
            }
            else -> {
                throw RuntimeException("ContactUIModel.name not supported " + this)
            }
        }

        viewHolder.itemView.findViewById<TemperMaterialTextView>(R.id.tvContactPersonName).text =
            contactName
        viewHolder.itemView.findViewById<TemperMaterialTextView>(R.id.tvContactPersonNumber).text =
            model.contact

        viewHolder.itemView.setOnClickListener {
            onContactInfoClick(model.contact, model.type)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_contact_person
    }

    override val rowSpacingRes: Int = rowSpacing

    override fun getId(): Long {
        return model.hashCode().toLong()
    }

    override fun equals(other: Any?): Boolean {
        // Only the contact value is compared, so items with different names or types still match.
        return other is ContactPersonItem && other.model.contact == model.contact
    }
}
