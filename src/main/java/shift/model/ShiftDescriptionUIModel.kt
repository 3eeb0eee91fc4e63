/*
 * A shift list item that carries a single shift description text for display.
 */
package shift.model

import shiftlist.ShiftListItem

data class ShiftDescriptionUIModel(
    val shiftDescription: String
) : ShiftListItem()
