/*
 * Hosts the share-code form. Each edit of codeInput is checked by TellaDorViewModel.onCodeChanged,
 * and the action button, off at first, submits through the local TellaDorClickListener. Close and
 * how-to-get-code use the app.tellaDor listener, imported under an alias so the two names don't
 * clash. isCodeValid, submitState and errorType are observed through TellaDorCodeObserver, split
 * by index.
 */
package works.temper.userscreens.ui.tellaDor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import app.tellaDor.AddTellaDorCodeFragmentBase
import app.tellaDor.TellaDorClickListener as TellaDorLinkClickListener
import app.tellaDor.TellaDorCodeObserver
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.userscreens.databinding.FragmentAddTellaDorCodeBinding

/** The worker enters the share code of their right-to-work document and sends it. */
class AddTellaDorCodeFragment : AddTellaDorCodeFragmentBase() {

    /**
     * These three are lateinit and are not assigned in this class; reading one before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TellaDorViewModel
    lateinit var flowManager: FlowManager
    lateinit var navigator: TellaDorNavigator

    /** Non-null only between onCreateView and onDestroyView. */
    var binding: FragmentAddTellaDorCodeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAddTellaDorCodeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.actionButton.isEnabled = false
        // A null Editable becomes an empty string, so the view model always gets a String.
        binding.codeInput.doAfterTextChanged { viewModel.onCodeChanged(it?.toString().orEmpty()) }
        binding.actionButton.setOnClickListener(TellaDorClickListener(this, TellaDorClickListener.USE_CASE_SUBMIT_RIGHT_TO_WORK_CODE))
        binding.closeButton.setOnClickListener(TellaDorLinkClickListener(this, 0))
        binding.howToGetCode.setOnClickListener(TellaDorLinkClickListener(this, 1))
        viewModel.isCodeValid.observe(viewLifecycleOwner, TellaDorCodeObserver(this, 0))
        viewModel.submitState.observe(viewLifecycleOwner, TellaDorCodeObserver(this, 1))
        viewModel.errorType.observe(viewLifecycleOwner, TellaDorCodeObserver(this, 2))
    }

    fun showLoading(show: Boolean) {
        // Goes through binding?., so a call after onDestroyView does nothing.
        binding?.actionButton?.run { if (show) startLoading() else stopLoading() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
