/*
 * Renders a list of strings as a row of styled Material chips inside one container view. bind
 * rebuilds the chips only when the list stored in the root view's tag differs from the model's
 * list. Rebinding a recycled view with the same list therefore keeps its existing chips. Two items
 * are equal when their chip lists are equal.
 */
package works.temper.designsystem.xml.groupie.items.chipui

import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemChipContainerBinding
import works.temper.designsystem.xml.utils.ScreenHelper

class ChipUIItem(
    val model: ChipUIModel,
) : BindableItem<ItemChipContainerBinding>() {

    override fun bind(viewBinding: ItemChipContainerBinding, position: Int) {
        // List equality compares contents, so a new list holding the same strings also skips the
        // rebuild. An empty list clears the container and stores the empty list as the tag.
        if (viewBinding.root.tag == null || viewBinding.root.tag != model.chipList) {
            viewBinding.chipContainer.removeAllViews()
            model.chipList.forEach { chipText ->
                val chip = Chip(viewBinding.root.context).apply {
                    text = chipText
                    shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(ScreenHelper.pxFromDp(context, 3f))
                    textEndPadding = 8f
                    textStartPadding = 8f
                    rippleColor = null
                    setChipBackgroundColorResource(R.color.colorLightAsh)
                    setTextAppearanceResource(R.style.TextAppearance_Body1_Regular)
                    setEnsureMinTouchTargetSize(false)
                }
                viewBinding.chipContainer.addView(chip)
            }
            viewBinding.root.tag = model.chipList
        }
    }

    override fun getLayout(): Int = R.layout.item_chip_container

    override fun equals(other: Any?): Boolean {
        return other is ChipUIItem &&
            other.model.chipList == this.model.chipList
    }

    override fun getId(): Long {
        return model.hashCode().toLong()
    }

    override fun initializeViewBinding(view: View): ItemChipContainerBinding {
        return ItemChipContainerBinding.bind(view)
    }
}
