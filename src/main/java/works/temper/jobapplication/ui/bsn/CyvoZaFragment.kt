/*
 * Ties the BSN screen to BSNViewModel. The action button, enabled only while the agreement box is
 * ticked, sends the trimmed number to updateSSN. The fragment follows ssnNumberUpdated and
 * genericError to run the button's spinner, show an error under the field, or call
 * nextApplicationState.
 */
package works.temper.jobapplication.ui.bsn

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import works.temper.designsystem.xml.error.ErrorType
import works.temper.jobapplication.di.ShiftApplicationGraph
import works.temper.jobapplication.navigator.ShiftApplicationNavigator
import works.temper.quatavan.core.data.Status
import works.temper.shiftapplication.R
import works.temper.shiftapplication.databinding.FragmentMissingSsnBinding

/**
 * The BSN step of an application (NL): the worker enters their social security number, and once it
 * is saved the application goes on to its next step.
 */
class CyvoZaFragment : Fragment() {

    @Inject
    lateinit var navigator: ShiftApplicationNavigator

    @Inject
    lateinit var viewModel: BSNViewModel

    private var _binding: FragmentMissingSsnBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; read outside that span, requireNotNull
     * throws.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects only when viewModel has not been assigned yet, so an instance that is already
        // set is kept over later attaches.
        if (!::viewModel.isInitialized) ShiftApplicationGraph.get(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMissingSsnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewToolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // Takes the starting enabled state from the box, since the listener below only fires
            // on later changes.
            btnAction.isEnabled = checkBoxSSNAgreement.isChecked
            checkBoxSSNAgreement.setOnCheckedChangeListener { _, checked -> btnAction.isEnabled = checked }
            btnAction.setOnClickListener {
                // Clears the last error before each try so only the newest outcome shows. A null
                // text is sent as an empty string.
                tvSSNInput.error = null
                viewModel.updateSSN(etSSNNumber.text?.toString().orEmpty().trim())
            }
        }
        viewModel.ssnNumberUpdated.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // LOADING carries a flag: true starts the button's spinner, and false or null
                // stops it.
                Status.LOADING -> if (resource.data == true) binding.btnAction.startLoading() else binding.btnAction.stopLoading()
                // Success with data true moves the application on. Success with false or null data
                // is treated as a rejected number and shows the general error.
                Status.SUCCESS -> if (resource.data == true) {
                    viewModel.nextApplicationState()
                } else {
                    binding.tvSSNInput.error = getString(R.string.missing_ssn_error)
                }
                Status.ERROR -> binding.tvSSNInput.error = getString(R.string.missing_ssn_error)
            }
        }
        // UNSUPPORTED shows the invalid-number text; every other error type shows the general
        // error text.
        viewModel.genericError.observe(viewLifecycleOwner) { error ->
            binding.tvSSNInput.error = getString(
                if (error == ErrorType.UNSUPPORTED) R.string.missing_ssn_invalid else R.string.missing_ssn_error
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the view can be freed while the fragment lives on. The observers above are
        // tied to viewLifecycleOwner and stop with the view.
        _binding = null
    }

    companion object {
        fun create() = CyvoZaFragment()
    }
}
