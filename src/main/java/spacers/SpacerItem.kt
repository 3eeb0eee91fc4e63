/*
 * A Groupie row whose height is given in dp and turned into pixels at bind time.
 */
package spacers

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import works.temper.designsystem.R

/** An empty row [heightDp] high. */
class SpacerItem(private val heightDp: Float) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_spacer

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        // The height is dp times density, truncated, so 8 dp at density 2.75 gives 22 px.
        view.layoutParams = view.layoutParams.apply { height = (heightDp * view.resources.displayMetrics.density).toInt() }
    }
}
