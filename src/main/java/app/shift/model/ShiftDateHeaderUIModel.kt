/*
 * A public list header with an optional title and an OffsetDateTime; getStableId returns the given
 * stableId.
 */
package app.shift.model

import shiftlist.ShiftListItem

import java.time.OffsetDateTime

data class ShiftDateHeaderUIModel(
    private val stableId: String,
    val title: String?,
    val date: OffsetDateTime
) : ShiftListItem() {
    override fun getStableId(): Any = stableId
}
