/*
 * A static loading placeholder for action cards. It inflates the loading layout and binds nothing,
 * and equals treats every instance as equal, so diffing sees consecutive loading items as the
 * same.
 */
package works.temper.designsystem.xml.groupie.items.actioncard

import android.view.View
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import works.temper.designsystem.R

class ShiftActionCardLoadingItem : Item<GroupieViewHolder>() {

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        return super.createViewHolder(itemView)
    }

    override fun getLayout(): Int {
        return R.layout.item_shift_action_card_loading
    }

    override fun equals(other: Any?): Boolean {
        return other is ShiftActionCardLoadingItem
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
}
