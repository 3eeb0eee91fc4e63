/*
 * Wraps the redesigned bottom labels, in display order, for one shift block.
 */
package works.temper.designsystem.xml.groupie.items.shiftblockitem

class ShiftBottomLabelsState(val labels: List<ShiftBottomDetailItemRedesign>)
