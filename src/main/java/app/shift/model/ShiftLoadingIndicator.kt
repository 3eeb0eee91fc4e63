/*
 * A loading row whose stable id may be null, so getStableId returns Any?.
 */
package app.shift.model

import shiftlist.ShiftListItem

internal data class ShiftLoadingIndicator(private val stableId: String?) : ShiftListItem() {
    override fun getStableId(): Any? = stableId
}
