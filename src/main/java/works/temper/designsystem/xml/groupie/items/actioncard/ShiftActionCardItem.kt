/*
 * Renders one shift action card in a Groupie list. bind loads the model's image into the
 * background with a placeholder, fills the text views from the model, and sends button taps to the
 * callback with the model's action. The background gets an outline that rounds only the top
 * corners, and clipping is turned on for the background and the container. The item's id comes
 * from the model's hash, so identical models give the same id.
 */
package works.temper.designsystem.xml.groupie.items.actioncard

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemShiftActionCardBinding
import works.temper.designsystem.xml.utils.ScreenHelper

class ShiftActionCardItem(
    val model: ShiftActionUIModel,
    val onActionTapped: (ShiftActionUIModel.Action) -> Unit
) : BindableItem<ItemShiftActionCardBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_shift_action_card
    }

    override fun initializeViewBinding(view: View): ItemShiftActionCardBinding {
        return ItemShiftActionCardBinding.bind(view)
    }

    /**
     * The model is a data class, so its hash depends on every field, including the action.
     * Changing any shown value usually yields a different id.
     */
    override fun getId(): Long {
        return model.hashCode().toLong()
    }

    override fun bind(binding: ItemShiftActionCardBinding, position: Int) {
        val context = binding.root.context
        applyRadius(context, binding)
        Glide.with(context)
            .load(model.imageUrl)
            .placeholder(R.drawable.bg_loading_round_corner_4dp)
            .into(binding.background)
        binding.tvShiftActionJobCategory.text = model.category
        binding.tvActionClientName.text = model.clientName
        binding.tvActionDate.text = model.dateAsString
        binding.btnShiftAction.text = model.buttonText

        // The listener is replaced on every bind, so a recycled view calls back with this item's
        // action rather than a previous one's.
        binding.btnShiftAction.setOnClickListener {
            onActionTapped(model.action)
        }
    }

    private fun applyRadius(context: Context, binding: ItemShiftActionCardBinding) {
        val cornerRadius = object : ViewOutlineProvider() {

            override fun getOutline(view: View, outline: Outline) {
                // The radius is recomputed on each outline pass. For a 300 by 200 view with a 20px
                // radius, the rect spans 0 to 300 by 0 to 220, which pushes the bottom curves out
                // of view.
                val radius = ScreenHelper.pxFromDp(context, 10f)
                // The outline extends below the view by the radius so only the top corners are rounded
                outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
            }
        }

        binding.background.outlineProvider = cornerRadius
        // Without clipToOutline, the outline would only shape shadows, and the loaded image would
        // still draw square corners.
        binding.background.clipToOutline = true
        // The container clips to its own outline provider, not to the custom one set on the
        // background.
        binding.clActionCardContainer.clipToOutline = true
    }
}
