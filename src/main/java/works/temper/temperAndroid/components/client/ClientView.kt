/*
 * Builds a client-details view: it inflates the layout, wires a tap on the description image, then
 * fills in name and description from a ClientViewModel. The init order matters because the binding
 * is lateinit and both later steps read it; initView must run first or they throw
 * UninitializedPropertyAccessException. A tap logs an analytics event and posts a fragment result
 * carrying the job id.
 */
package works.temper.temperAndroid.components.client

import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewShiftDetailClientBinding
import works.temper.temperAndroid.ui.base.BaseViewModel

class ClientView(context: FragmentActivity, viewModel: BaseViewModel) : BaseView(context) {

    private lateinit var binding: ViewShiftDetailClientBinding
    /**
     * The unchecked cast throws ClassCastException at construction when the given view model is
     * not a ClientViewModel.
     */
    private val mViewModel: ClientViewModel = viewModel as ClientViewModel
    private val mContext: FragmentActivity = context

    init {
        initView()
        initActions()
        setUpView()
    }

    private fun initView() {
        binding = ViewShiftDetailClientBinding.inflate(LayoutInflater.from(context))
    }

    private fun initActions() {
        binding.imgClientDes.setOnClickListener {
            // When jobId is null the tap does nothing: no event is logged and no result is sent.
            mViewModel.jobId?.let { jobId ->
                TemperApplication.instance.analyticsService.logEvent(
                    "client_details_clicked",
                    mapOf(
                        "job_id" to jobId
                    )
                )
                // The result goes through the activity's fragment manager, so only a listener
                // registered there under this request key receives the bundle.
                mContext.supportFragmentManager.setFragmentResult(
                    "REQUEST_CODE_JOB_PAGE", bundleOf("JOB_ID_EXTRA" to jobId)
                )
            }
        }
    }

    private fun setUpView() {

        // A null name shows empty text rather than the string "null".
        binding.txtClientName.text = mViewModel.clientName ?: ""
        // A null or empty description hides the text view with GONE, so it takes no layout space.
        if (!mViewModel.clientDescription.isNullOrEmpty()) {
            binding.txtClientDes.text = mViewModel.clientDescription
            binding.txtClientDes.visibility = View.VISIBLE
        } else {
            binding.txtClientDes.visibility = View.GONE
        }
    }

    override fun getView(): View {
        return binding.root
    }
}
