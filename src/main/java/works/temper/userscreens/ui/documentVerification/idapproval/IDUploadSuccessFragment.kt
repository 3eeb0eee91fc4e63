/*
 * Inflates a static layout and ties the view model's polling to visibility. Polling starts in each
 * onStart and stops in each onStop, so it runs only while the screen is visible and resumes when
 * the user comes back.
 */
package works.temper.userscreens.ui.documentVerification.idapproval

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import works.temper.userscreens.R
import works.temper.userscreens.di.inject
import works.temper.userscreens.ui.documentVerification.DocumentVerificationBaseFragment
import works.temper.userscreens.ui.documentVerification.core.MRZType

/** The uploaded ID is being checked: the profile is polled until the check is done, which ends the onboarding. */
class IDUploadSuccessFragment : DocumentVerificationBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: IDUploadSuccessViewModel by viewModels { viewModelFactory }

    override val screenName = "id_upload_success"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(this)
        // create stores the enum as a Serializable. A fragment built without it throws here,
        // before any view exists.
        mrzType = requireArguments().getSerializable(ARG_MRZ_TYPE) as MRZType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_id_upload_success, container, false)

    override fun onStart() {
        super.onStart()
        // Called again after every stop, so returning from the background resumes the check.
        viewModel.startPollingForValidation()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopPolling()
    }

    companion object {
        private const val ARG_MRZ_TYPE = "MRZ_TYPE"

        fun create(mrzType: MRZType) = IDUploadSuccessFragment().apply { arguments = bundleOf(ARG_MRZ_TYPE to mrzType) }
    }
}
