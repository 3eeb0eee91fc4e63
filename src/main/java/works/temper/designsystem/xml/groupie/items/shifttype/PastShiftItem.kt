/*
 * Shows one past-shift option as a ShiftStateView row, built from a PastShiftUIModel's icon, title
 * and description resources and always drawn in the ARROW view type. A tap on the row calls
 * onClick with no arguments, so the caller must already know which option this item stands for.
 */
package works.temper.designsystem.xml.groupie.items.shifttype

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemPastShiftBinding
import works.temper.designsystem.xml.shiftstate.ShiftStateView

class PastShiftItem(
    private val model: PastShiftUIModel,
    private val onClick: () -> Unit
) : BindableItem<ItemPastShiftBinding>(model.titleRes.toLong()) {

    override fun bind(viewBinding: ItemPastShiftBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.shiftType.setIcon(ContextCompat.getDrawable(context, model.icon))
        viewBinding.shiftType.setTitle(context.getString(model.titleRes))
        viewBinding.shiftType.setDescription(context.getString(model.descriptionRes))
        viewBinding.shiftType.setViewType(ShiftStateView.ViewType.ARROW)
        viewBinding.shiftType.setOnClickListener {
            onClick.invoke()
        }
    }

    override fun getLayout(): Int = R.layout.item_past_shift

    override fun initializeViewBinding(view: View): ItemPastShiftBinding =
        ItemPastShiftBinding.bind(view)
}
