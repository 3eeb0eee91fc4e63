/*
 * A shift list item tied to one LocalDate, identified by stableId alone through getStableId.
 */
package app.shift.model

import shiftlist.ShiftListItem

import java.time.LocalDate

internal data class ShiftNoResultsUIModel(
    private val stableId: String,
    val date: LocalDate
) : ShiftListItem() {
    override fun getStableId(): Any = stableId
}
