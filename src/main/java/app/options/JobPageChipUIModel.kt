/*
 * Shift list row holding chips; the list is untyped, so it accepts elements of any type.
 */
package app.options

import items.ShiftListItem
import profile.ui.adapter.ChipListItem

data class JobPageChipUIModel(override val chipList: List<Any>) : ShiftListItem(), ChipListItem
