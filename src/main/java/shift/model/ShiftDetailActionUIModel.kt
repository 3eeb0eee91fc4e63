/*
 * A shift list item for a shift level action; it meets ShiftLevelActionUIModel by overriding
 * shiftLevelActionType with its constructor property.
 */
package shift.model

import works.temper.designsystem.xml.groupie.items.shiftlevelaction.ShiftLevelActionType
import works.temper.designsystem.xml.groupie.items.shiftlevelaction.ShiftLevelActionUIModel
import shiftlist.ShiftListItem

data class ShiftDetailActionUIModel(
    override val shiftLevelActionType: ShiftLevelActionType,
) : ShiftListItem(), ShiftLevelActionUIModel
