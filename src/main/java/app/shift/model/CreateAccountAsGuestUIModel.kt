/*
 * A shift list item with no data except the stable id it returns.
 */
package app.shift.model

import shiftlist.ShiftListItem

internal data class CreateAccountAsGuestUIModel(private val stableId: String) : ShiftListItem() {
    override fun getStableId(): Any = stableId
}
