// Stand-in for Groupie's base view holder (com.xwray.groupie.GroupieViewHolder).
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    /** The item bound to this holder, or null while none is. */
    var item: Item<*>? = null
        internal set
}
