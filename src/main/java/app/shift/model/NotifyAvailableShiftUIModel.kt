/*
 * A shift list item for one LocalDate; getStableId returns only stableId, not the date.
 */
package app.shift.model

import shiftlist.ShiftListItem

import java.time.LocalDate

internal data class NotifyAvailableShiftUIModel(
    private val stableId: String,
    val date: LocalDate
) : ShiftListItem() {
    override fun getStableId(): Any = stableId
}
