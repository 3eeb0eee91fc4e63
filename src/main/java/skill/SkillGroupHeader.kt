package skill

import android.view.View
import androidx.core.view.isVisible
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.shiftdetail.R
import works.temper.shiftdetail.databinding.ItemShiftDetailHeaderLoadingBinding

/** The placeholder of the shift's header while the shift loads: the job's line and [lines] lines below it. */
class SkillGroupHeader(private val lines: Int) : BindableItem<ItemShiftDetailHeaderLoadingBinding>() {
    override fun getLayout(): Int = R.layout.item_shift_detail_header_loading
    override fun initializeViewBinding(view: View) = ItemShiftDetailHeaderLoadingBinding.bind(view)
    override fun bind(viewBinding: ItemShiftDetailHeaderLoadingBinding, position: Int) {
        viewBinding.tvLocationPrefix.isVisible = lines >= 1
        viewBinding.tvShiftDateTime.isVisible = lines >= 2
    }
}
