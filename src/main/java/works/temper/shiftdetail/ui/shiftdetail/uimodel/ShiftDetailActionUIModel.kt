/*
 * Wraps a ShiftLevelActionType as a UIModel that also implements ShiftLevelActionUIModel, so it
 * can be passed wherever either type is expected.
 */
package works.temper.shiftdetail.ui.shiftdetail.uimodel

import works.temper.designsystem.xml.UIModel
import works.temper.designsystem.xml.groupie.items.shiftlevelaction.ShiftLevelActionType
import works.temper.designsystem.xml.groupie.items.shiftlevelaction.ShiftLevelActionUIModel

data class ShiftDetailActionUIModel(
    override val shiftLevelActionType: ShiftLevelActionType,
) : UIModel(), ShiftLevelActionUIModel
