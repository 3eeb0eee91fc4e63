/*
 * Holds the ordered detail items shown in the bottom section of a shift block.
 */
package works.temper.designsystem.xml.groupie.items.shiftblockitem

class ShiftBottomDetailState(
    val bottomDetailItems: List<ShiftBottomDetailItem>
)
