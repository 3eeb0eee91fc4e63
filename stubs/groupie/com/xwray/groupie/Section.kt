// Stand-in for Groupie's Section (com.xwray.groupie.Section): an ordered list of groups shown
// one after another; a change tells the adapter it is registered with.
package com.xwray.groupie

class Section @JvmOverloads constructor(groups: Collection<Group> = emptyList()) : Group {
    private val groups = groups.toMutableList()
    private val observers = mutableListOf<GroupDataObserver>()

    fun add(group: Group) = change { groups.add(group) }

    fun addAll(newGroups: Collection<Group>) = change { groups.addAll(newGroups) }

    fun update(newGroups: Collection<Group>) = change {
        groups.clear()
        groups.addAll(newGroups)
    }

    fun clear() = change { groups.clear() }

    override fun getItemCount(): Int = groups.sumOf { it.getItemCount() }

    override fun getItem(position: Int): Item<*> = itemAt(groups, position)

    override fun registerGroupDataObserver(observer: GroupDataObserver) {
        observers.add(observer)
    }

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) {
        observers.remove(observer)
    }

    private fun change(block: () -> Unit) {
        block()
        observers.toList().forEach { it.onChanged(this) }
    }
}

/** The item at a flat position across the items of groups, in order. */
internal fun itemAt(groups: List<Group>, position: Int): Item<*> {
    var rest = position
    for (group in groups) {
        val count = group.getItemCount()
        if (rest < count) return group.getItem(rest)
        rest -= count
    }
    throw IndexOutOfBoundsException("Wanted item at $position but there are only ${position - rest} items")
}
