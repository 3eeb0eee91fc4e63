/*
 * Shows one agreement row in a Groupie list. bind resolves the model's title resource into the
 * title view, and wires the document container so that a tap hands the model's templateData to the
 * caller's callback. Equality checks only the title resource, so two items with the same title
 * count as equal even when their templateData differs.
 */
package works.temper.designsystem.xml.groupie.items.agreement

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemAssignmentAgreementBinding
import works.temper.designsystem.xml.groupie.decorators.RowItem

class AssignmentAgreementItem(
    val model: AssignmentAgreementUIModel,
    val onAgreementClicked: (templateData: String) -> Unit,
) : BindableItem<ItemAssignmentAgreementBinding>(), RowItem {
    override val rowSpacingRes = R.dimen.gap_1

    override fun bind(viewBinding: ItemAssignmentAgreementBinding, position: Int) {
        viewBinding.apply {
            tvDocumentTitle.text = root.context.getString(model.agreementTitleRes)
            // The listener is replaced on every bind, so a recycled view always calls back with
            // the model bound last.
            extraDocumentContainer.setOnClickListener {
                onAgreementClicked(model.templateData)
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_assignment_agreement

    override fun equals(other: Any?): Boolean {
        return other is AssignmentAgreementItem &&
            other.model.agreementTitleRes == this.model.agreementTitleRes
    }

    override fun getId(): Long = model.hashCode().toLong()

    override fun initializeViewBinding(view: View): ItemAssignmentAgreementBinding {
        return ItemAssignmentAgreementBinding.bind(view)
    }
}
