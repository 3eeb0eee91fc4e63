package listadapter

import com.xwray.groupie.GroupieAdapter

/** A list's adapter over [AdapterItem] rows; [submitItems] shows a new list, animating what changed. */
class ItemAdapter : GroupieAdapter() {
    fun submitItems(items: List<AdapterItem>) = update(items)
}
