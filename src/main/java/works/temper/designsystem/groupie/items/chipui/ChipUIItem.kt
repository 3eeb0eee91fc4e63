/*
 * Renders a model's list of strings as a row of styled chips in a ChipGroup. The view's tag
 * remembers the list last rendered into it, so bind rebuilds the chips only when the list changes,
 * and equality also compares just that list.
 */
package works.temper.designsystem.groupie.items.chipui

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import works.temper.designsystem.R
import works.temper.designsystem.utils.ScreenHelper

class ChipUIItem(val model: ChipUIModel): Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // A recycled view whose tag already equals this chip list is left as it is. For example,
        // binding ["A", "B"] onto a view last bound with the same list skips the rebuild, while
        // any other list clears and recreates every chip.
        if (viewHolder.containerView.tag == null || viewHolder.containerView.tag != model.chipList) {
            viewHolder.containerView.findViewById<ChipGroup>(R.id.chipContainer).removeAllViews()
            model.chipList.forEach {
                val chip = Chip(viewHolder.itemView.context)
                chip.text = it
                chip.shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(
                    ScreenHelper.pxFromDp(
                        chip.context, 3f
                    )
                )
                chip.textEndPadding = 8f
                chip.textStartPadding = 8f
                chip.rippleColor = null
                chip.setChipBackgroundColorResource(R.color.colorLightAsh)
                chip.setTextAppearanceResource(R.style.TextAppearance_Body1_Regular)
                chip.ensureMinTouchTargetSize = false


                viewHolder.containerView.findViewById<ChipGroup>(R.id.chipContainer).addView(chip)
            }
            // Set only after all chips are added, so the tag describes the chips currently shown.
            viewHolder.containerView.tag = model.chipList
        }
    }

    override fun getLayout(): Int = R.layout.item_chip_container

    override fun equals(other: Any?): Boolean {
        return other is ChipUIItem && other.model.chipList == model.chipList
    }

    override fun getId(): Long {
        return model.hashCode().toLong()
    }
}
