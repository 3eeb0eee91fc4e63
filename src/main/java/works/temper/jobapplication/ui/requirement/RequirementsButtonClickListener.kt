package works.temper.jobapplication.ui.requirement

import android.view.View

/** The apply button: applies again with the acknowledged requirements. */
internal class RequirementsButtonClickListener(private val fragment: JobRequirementsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding!!.loadingButton.startLoading()
        fragment.viewModel.setRequirementsToShiftApplicationState()
    }
}
