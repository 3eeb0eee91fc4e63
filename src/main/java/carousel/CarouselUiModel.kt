/*
 * A list item that groups other list items and prints itself as CarouselUIModel.
 */
package carousel

import shiftlist.ShiftListItem

data class CarouselUiModel(val models: List<ShiftListItem>) : ShiftListItem() {
    override fun toString(): String = "CarouselUIModel(models=$models)"
}
