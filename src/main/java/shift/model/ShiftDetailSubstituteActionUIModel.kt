/*
 * A shift list item for the substitute action: count, enabled state and optional share link.
 */
package shift.model

import shiftlist.ShiftListItem

data class ShiftDetailSubstituteActionUIModel(
    val numberOfSubstitutes: Int,
    val enabled: Boolean,
    val sharableShiftLink: String?
) : ShiftListItem()
