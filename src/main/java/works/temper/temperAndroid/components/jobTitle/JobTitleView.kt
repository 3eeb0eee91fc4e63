/*
 * Shows the job's title as the shift page's heading, or an empty line when the job has no title.
 * The view model must be a JobTitleViewModel, or the cast throws.
 */
package works.temper.temperAndroid.components.jobTitle

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewShiftDetailJobTitleBinding
import works.temper.temperAndroid.ui.base.BaseViewModel

class JobTitleView(context: FragmentActivity, viewModel: BaseViewModel) : BaseView(context) {

    private val binding = ViewShiftDetailJobTitleBinding.inflate(LayoutInflater.from(context))

    init {
        binding.txtShiftName.text = (viewModel as JobTitleViewModel).job.title.orEmpty()
    }

    override fun getView(): View = binding.root
}
