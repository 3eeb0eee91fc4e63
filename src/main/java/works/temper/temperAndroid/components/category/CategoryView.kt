/*
 * Shows the job's category and hourly earnings in one row, using the sticky button's net price
 * formatter. The separating dot is hidden unless both values are present, and the chevron is
 * hidden unless the model asks for it.
 */
package works.temper.temperAndroid.components.category

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.components.buttons.StickyButtonViewModel
import works.temper.temperAndroid.databinding.ViewShiftDetailCategoryBinding
import works.temper.temperAndroid.ui.base.BaseViewModel

class CategoryView(context: FragmentActivity, viewModel: BaseViewModel) : BaseView(context) {

    private val binding = ViewShiftDetailCategoryBinding.inflate(LayoutInflater.from(context))

    init {
        val model = viewModel as CategoryViewModel
        binding.txtCategory.text = model.category.orEmpty()
        binding.txtEarnings.text = model.earnings?.let { StickyButtonViewModel.formatNetPricePerHour(it) }.orEmpty()
        // The dot only separates two values, so with one of them missing it would dangle beside
        // the other.
        binding.txtDotPrice.visibility = if (model.category != null && model.earnings != null) View.VISIBLE else View.GONE
        binding.ivChevron.visibility = if (model.showChevron) View.VISIBLE else View.GONE
    }

    override fun getView(): View = binding.root
}
