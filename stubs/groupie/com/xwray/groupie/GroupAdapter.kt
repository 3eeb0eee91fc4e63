// Stand-in for Groupie's adapters (com.xwray.groupie.GroupAdapter, GroupieAdapter): a RecyclerView
// adapter over a list of groups. Each item's layout is its view type; the item makes its view
// holder and binds it. update() diffs the old and new items with DiffUtil.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A group can only tell this adapter that it changed, and each such change reloads every row
 * through notifyDataSetChanged. In Groupie, by contrast, a group reports the inserted, removed,
 * moved or changed ranges, and the adapter passes them on item by item.
 */
open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>(), GroupDataObserver {
    private val groups = mutableListOf<Group>()

    // The item that last asked for a view type, which makes that type's view holders.
    private val itemsByViewType = HashMap<Int, Item<*>>()

    fun add(group: Group) {
        val start = itemCount
        group.registerGroupDataObserver(this)
        groups.add(group)
        notifyItemRangeInserted(start, group.getItemCount())
    }

    fun addAll(newGroups: Collection<Group>) {
        val start = itemCount
        newGroups.forEach { it.registerGroupDataObserver(this) }
        groups.addAll(newGroups)
        notifyItemRangeInserted(start, newGroups.sumOf { it.getItemCount() })
    }

    fun clear() {
        groups.forEach { it.unregisterGroupDataObserver(this) }
        groups.clear()
        notifyDataSetChanged()
    }

    fun update(newGroups: Collection<Group>) {
        val oldItems = flatItems()
        groups.forEach { it.unregisterGroupDataObserver(this) }
        groups.clear()
        groups.addAll(newGroups)
        newGroups.forEach { it.registerGroupDataObserver(this) }
        val newItems = flatItems()
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                newItems[newPosition].isSameAs(oldItems[oldPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                newItems[newPosition].hasSameContentAs(oldItems[oldPosition])
        }).dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): Item<*> = itemAt(groups, position)

    fun getItem(holder: VH): Item<*> = holder.item ?: getItem(holder.bindingAdapterPosition)

    override fun getItemCount(): Int = groups.sumOf { it.getItemCount() }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        itemsByViewType[item.getViewType()] = item
        return item.getViewType()
    }

    override fun getItemId(position: Int): Long = getItem(position).getId()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = itemsByViewType[viewType] ?: error("No item has view type $viewType")
        val view = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        return item.createViewHolder(view) as VH
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position) as Item<VH>
        holder.item = item
        item.bind(holder, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: VH) {
        (holder.item as Item<VH>?)?.unbind(holder)
        holder.item = null
    }

    override fun onChanged(group: Group) = notifyDataSetChanged()

    private fun flatItems(): List<Item<*>> = (0 until itemCount).map { getItem(it) }
}

/** A GroupAdapter over the plain view holder. */
open class GroupieAdapter : GroupAdapter<GroupieViewHolder>()
