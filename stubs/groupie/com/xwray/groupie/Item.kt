// Stand-in for Groupie's Item (com.xwray.groupie.Item): one row of a GroupAdapter, inflated from
// getLayout() and bound by bind(); isSameAs/hasSameContentAs drive GroupAdapter.update's diff.
package com.xwray.groupie

import android.view.View
import java.util.concurrent.atomic.AtomicLong

abstract class Item<VH : GroupieViewHolder> @JvmOverloads constructor(
    private val id: Long = ID_COUNTER.decrementAndGet(),
) : Group {

    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    open fun unbind(viewHolder: VH) {}

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    open fun getId(): Long = id

    open fun getViewType(): Int = getLayout()

    open fun isSameAs(other: Item<*>): Boolean =
        getViewType() == other.getViewType() && getId() == other.getId()

    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    override fun getItemCount(): Int = 1

    override fun getItem(position: Int): Item<*> =
        if (position == 0) this else throw IndexOutOfBoundsException("Wanted item at $position but an Item is one item")

    private companion object {
        // Items without an id of their own get distinct negative ones.
        val ID_COUNTER = AtomicLong(0)
    }
}
