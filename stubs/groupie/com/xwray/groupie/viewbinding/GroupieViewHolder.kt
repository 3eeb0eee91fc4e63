// Stand-in for Groupie's viewbinding view holder (com.xwray.groupie.viewbinding.GroupieViewHolder).
package com.xwray.groupie.viewbinding

import androidx.viewbinding.ViewBinding

open class GroupieViewHolder<T : ViewBinding>(val binding: T) : com.xwray.groupie.GroupieViewHolder(binding.root)
