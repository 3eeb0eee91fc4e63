/*
 * Fills a titled, foldable text section from the view model's data. It reads the LiveData value
 * once and does not follow later changes.
 */
package works.temper.temperAndroid.components.expandableTextLayout

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewExpandableTextViewWrapperBinding
import works.temper.temperAndroid.ui.base.BaseViewModel

class ExpandableTextView(context: FragmentActivity, viewModel: BaseViewModel) : BaseView(context) {

    private val binding = ViewExpandableTextViewWrapperBinding.inflate(LayoutInflater.from(context))

    init {
        (viewModel as ExpandableTextViewModel).viewModelData.value?.let {
            // setText with an Int treats the title as a string resource id.
            binding.txtTitle.setText(it.title)
            binding.includeExpandableText.expandTextView.text = it.text
        }
    }

    override fun getView(): View = binding.root
}
