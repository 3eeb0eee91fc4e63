/*
 * Shows a date header whose text is the model's title. The model's stableId is used directly as
 * the item id, so a header keeps its identity while its title changes, and diffing sees the same
 * header with new content.
 */
package works.temper.designsystem.groupie.items.dateheader

import com.google.android.material.textview.MaterialTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import works.temper.designsystem.R

class DateHeaderItem(
    val model: DateHeaderUIModel
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        viewHolder.containerView.findViewById<MaterialTextView>(R.id.tvHeaderDate).text =
            model.title
    }

    override fun getLayout(): Int = R.layout.list_item_shift_date_header

    override fun getId(): Long = model.stableId
    /**
     * DateHeaderItems are equal when stableId and title match.
     */
    override fun equals(other: Any?): Boolean {
        return other is DateHeaderItem && other.model.stableId == model.stableId && other.model.title == model.title
    }
}
