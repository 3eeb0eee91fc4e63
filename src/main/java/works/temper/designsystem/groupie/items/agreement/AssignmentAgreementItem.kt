/*
 * Shows one agreement row: bind resolves the model's string resource into the title view and wires
 * a click on the container to pass the model's templateData to the callback. The item id comes
 * from the model's hash code, while equality looks only at the title resource, and the row reports
 * gap_1 as its RowItem spacing.
 */
package works.temper.designsystem.groupie.items.agreement

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import works.temper.designsystem.R
import works.temper.designsystem.groupie.decorators.RowItem

class AssignmentAgreementItem(
    val model: AssignmentAgreementUIModel,
    val onAgreementClicked: (String) -> Unit
) : Item(), RowItem {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<MaterialTextView>(R.id.tvDocumentTitle).text =
            viewHolder.containerView.context.getString(model.agreementTitleRes)

        viewHolder.containerView.findViewById<ConstraintLayout>(R.id.extraDocumentContainer).setOnClickListener {
            onAgreementClicked.invoke(model.templateData)
        }
    }

    override fun getLayout(): Int = R.layout.item_assignment_agreement

    override fun getId(): Long = model.hashCode().toLong()

    override fun equals(other: Any?): Boolean {
        // Only agreementTitleRes is compared, so two items with the same title but different
        // templateData count as equal.
        return other is AssignmentAgreementItem && other.model.agreementTitleRes == model.agreementTitleRes
    }

    override val rowSpacingRes: Int = R.dimen.gap_1
}
