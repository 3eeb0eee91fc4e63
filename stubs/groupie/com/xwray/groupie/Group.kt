// Stand-in for Groupie (com.xwray.groupie), which no registry here serves: a group is one or more
// items laid out in a row of a GroupAdapter; its observer (the adapter) is told when it changes.
package com.xwray.groupie

interface Group {
    fun getItemCount(): Int

    fun getItem(position: Int): Item<*>

    fun registerGroupDataObserver(observer: GroupDataObserver) {}

    fun unregisterGroupDataObserver(observer: GroupDataObserver) {}
}

/** Told by a group that its items changed, so that the list shows them anew. */
fun interface GroupDataObserver {
    fun onChanged(group: Group)
}
