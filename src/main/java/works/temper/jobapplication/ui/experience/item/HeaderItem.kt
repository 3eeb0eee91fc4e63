/*
 * Binds a header row whose title is a string resource formatted with the model's categories, and
 * whose description is set from a resource id.
 */
package works.temper.jobapplication.ui.experience.item

import com.google.android.material.textview.MaterialTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import works.temper.jobapplication.ui.HeaderUIModel
import works.temper.shiftapplication.R

class HeaderItem(val model: HeaderUIModel) :
    Item() {
    override fun getLayout(): Int = R.layout.list_item_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<MaterialTextView>(R.id.tvTitle)!!.text = viewHolder.itemView.context.getString(
            model.title,
            model.categories
        )
        viewHolder.containerView.findViewById<MaterialTextView>(R.id.tvDescription)!!.setText(model.description)
    }

    /**
     * As with the other items, any HeaderItem counts as the same row when the list is diffed.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>) = other is HeaderItem
}
