package requirementlist

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** The requirements step's rows, one item adapter each (requirementitems' and the selection rows). */
class RequirementsAdapter : GroupAdapter<GroupieViewHolder>() {
    fun submitList(rows: List<Item<*>>) = update(rows)
}
