package shift.model

import shifts.ShiftLevelActionType
import shiftlist.ShiftListItem

/**
 * List item for a single shift-level action of the given type.
 */
data class ShiftDetailActionUIModel(
    val shiftLevelActionType: ShiftLevelActionType,
) : ShiftListItem()
