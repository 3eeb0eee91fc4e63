/*
 * Shows one extra-document row: the model's title is the text, and a click anywhere on the
 * container passes the model's url to onDocumentClicked. The id derives from the model's hash code
 * and equality from the title alone, and the row reports gap_1 as its RowItem spacing.
 */
package works.temper.designsystem.groupie.items.extradocument

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import works.temper.designsystem.R
import works.temper.designsystem.groupie.decorators.RowItem

class ExtraDocumentItem(val model: ExtraDocumentsUIModel,
                        val onDocumentClicked: (String) -> Unit) : Item(), RowItem {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<MaterialTextView>(R.id.tvDocumentTitle).text =
            model.title
        viewHolder.containerView.findViewById<ConstraintLayout>(R.id.extraDocumentContainer).setOnClickListener {
            onDocumentClicked.invoke(model.url)
        }
    }

    override fun getLayout(): Int = R.layout.item_extra_document

    override fun equals(other: Any?): Boolean {
        // Two documents with the same title but different urls compare equal.
        return other is ExtraDocumentItem && other.model.title == model.title
    }

    override fun getId(): Long {
        return model.hashCode().toLong()
    }

    override val rowSpacingRes: Int = R.dimen.gap_1
}
