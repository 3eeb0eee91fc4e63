/*
 * Builds a titled flow of skill or appearance items. It first inflates the binding, then observes
 * the FlowViewModel's LiveData with the activity as lifecycle owner. On each non-null value,
 * SkillAndAppearanceUtil adds the list's items into the flow container, and the title is set from
 * a string resource. Inflation must come first because LiveData can deliver a value as soon as
 * observing starts, and rendering reads the binding.
 */
package works.temper.temperAndroid.components.flowLayout

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewFlowViewWrapperBinding
import works.temper.temperAndroid.ui.base.BaseViewModel
import works.temper.temperAndroid.ui.shiftPage.SkillAndAppearanceUtil

class FlowView(context: FragmentActivity, viewModel: BaseViewModel) : BaseView(context) {

    private lateinit var binding: ViewFlowViewWrapperBinding
    private val mViewModel: FlowViewModel = viewModel as FlowViewModel
    private val mContext: FragmentActivity = context

    init {
        initView()
        initObservers()
    }

    private fun initView() {
        binding = ViewFlowViewWrapperBinding.inflate(LayoutInflater.from(context))
    }

    private fun initObservers() {
        // Values are delivered only while the activity is at least started, and the observer is
        // removed when the activity is destroyed.
        mViewModel.viewModelData.observe(mContext) {
            if (it != null) {
                setUpView(it)
            }
        }
    }

    private fun setUpView(viewModelData: FlowViewModel.FlowViewModelData) {

        // A null or empty list returns early, leaving both items and title untouched, so any
        // earlier render stays as it was.
        viewModelData.dataList?.let {
            if (it.isEmpty()) {
                // Do nothing
                return
            }

            SkillAndAppearanceUtil.addSkillsOrAppearances(
                mContext,
                viewModelData.dataList,
                binding.flContent
            )
            // The title is a string resource id, which is resolved through the activity's
            // resources.
            binding.txtTitle.text = mContext.resources.getString(viewModelData.title)
        }
    }

    override fun getView(): View {
        return binding.root
    }
}
