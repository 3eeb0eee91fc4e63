package skill

import android.view.View
import androidx.core.view.isVisible
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.shiftdetail.R
import works.temper.shiftdetail.databinding.ItemShiftDescriptionLoadingBinding

/** The placeholder of a text section while the shift loads: one line, or two for [lines] of two or more. */
class SkillRow(private val lines: Int) : BindableItem<ItemShiftDescriptionLoadingBinding>() {
    override fun getLayout(): Int = R.layout.item_shift_description_loading
    override fun initializeViewBinding(view: View) = ItemShiftDescriptionLoadingBinding.bind(view)
    override fun bind(viewBinding: ItemShiftDescriptionLoadingBinding, position: Int) {
        viewBinding.shimmerDescriptionTwo.isVisible = lines >= 2
    }
}
