/*
 * Supplies the single action type that a ShiftLevelActionItem renders.
 */
package works.temper.designsystem.xml.groupie.items.shiftlevelaction

interface ShiftLevelActionUIModel {
    val shiftLevelActionType: ShiftLevelActionType
}
