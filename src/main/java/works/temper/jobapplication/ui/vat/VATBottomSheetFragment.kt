/*
 * Collects a VAT number in a full-height bottom sheet and submits it for verification. Submission
 * is allowed only while the trimmed input passes RegexHelper.isValidVATId, and the raw text goes
 * to VATIdViewModel.addVATId. The view model's vatVerificationState drives renderState, which
 * toggles the button's loading state and acts on the returned status: it either advances the
 * application through AgreementViewModel, shows an inline error, or swaps the sheet for a
 * server-error dialog. When AgreementViewModel reports a next step, the host activity shows a
 * success snackbar and the sheet dismisses itself.
 */
package works.temper.jobapplication.ui.vat

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import works.temper.designsystem.xml.dialogFragments.BasicDialogFragment
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.util.RegexHelper
import works.temper.quatavan.core.util.SnackBarProvider
import works.temper.jobapplication.di.inject
import works.temper.jobapplication.ui.agreement.AgreementViewModel
import works.temper.localisation.R as LocalisedStrings
import works.temper.shiftapplication.R
import works.temper.shiftapplication.databinding.FragmentVatBottomSheetBinding
import javax.inject.Inject

class VATBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set by inject(this) in onAttach, so neither view model can be read before the fragment is
     * attached.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentVatBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Both view models are scoped to this fragment and built by the injected factory.
     */
    private val vatIdViewModel by viewModels<VATIdViewModel> { viewModelFactory }
    private val agreementViewModel by viewModels<AgreementViewModel> { viewModelFactory }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVatBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding a destroyed view hierarchy.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or it has no
        // effect.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogStyle
        )
    }

    // to make bottomsheet to open in full screen
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container can only be looked up once the dialog is showing. Forcing
        // STATE_EXPANDED skips the collapsed peek height. The non-null assertion throws if the
        // layout has no design_bottom_sheet view.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vatIdViewModel.vatVerificationState.observe(viewLifecycleOwner) {
            renderState(it)
        }

        binding.btnSubmitVat.setOnClickListener {
            // Disabling the button stops repeated taps from sending duplicate requests until
            // setLoadingState(false) re-enables it.
            binding.btnSubmitVat.isEnabled = false
            binding.tvVatError.visibility = View.GONE
            setLoadingState(true)
            vatIdViewModel.addVATId(binding.etVatNumber.text.toString())
        }

        binding.etVatNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit. For example, clearing the field validates an empty
                // string, and input with surrounding spaces is validated without them.
                binding.btnSubmitVat.isEnabled = RegexHelper.isValidVATId(
                    s.toString().trim()
                )
            }

        })

        agreementViewModel.isNextStepAvailable().observe(viewLifecycleOwner) {
            if (it) {
                // The host activity must implement SnackBarProvider, or this cast throws
                // ClassCastException.
                val snackBarProvider = requireActivity() as SnackBarProvider
                val msg = getString(LocalisedStrings.string.text_vat_success_message)
                val title = getString(LocalisedStrings.string.text_vat_success_title)
                snackBarProvider.showSnackBar(
                    message = msg,
                    title = title,
                    iconRes = works.temper.designsystem.R.drawable.ic_ok_hand
                )
                dismiss()
            }
        }
    }

    private fun renderState(state: VATIdViewModel.VATIdState) {
        // Only Loading starts the spinner; every other state stops it and re-enables the button.
        setLoadingState(state is VATIdViewModel.VATIdState.Loading)
        when (state) {
            is VATIdViewModel.VATIdState.Loaded -> {
                setLoadingState(false)
                // Statuses are matched as exact strings. Any other value falls to else, which
                // leaves the sheet open with the button enabled.
                when (state.status) {
                    "Freelancer" -> {
                        // This pops the activity's back stack rather than dismissing the sheet.
                        // The sheet closes later, when isNextStepAvailable emits true.
                        requireActivity().supportFragmentManager.popBackStack()
                        agreementViewModel.callNextApplicationState()
                    }
                    "VatVerificationFailed" -> {
                        binding.tvVatError.visibility = View.VISIBLE
                    }
                    "VatVerificationServiceNotAvailable" -> {
                        dismiss()
                        // The dialog is shown through the activity's fragment manager, so it does
                        // not depend on this sheet's lifecycle.
                        BasicDialogFragment.create(
                            BasicDialogFragment.DialogData(
                                getString(LocalisedStrings.string.text_vat_server_error_message),
                                BasicDialogFragment.BasicDialogType.SINGLE_BUTTON,
                                getString(LocalisedStrings.string.text_vat_server_error_title),
                                LocalisedStrings.string.common_got_it_action
                            ),
                            object : BasicDialogFragment.OnActionClickListener {
                                override fun onPositiveButtonClick(dialog: DialogInterface) {
                                    dialog.dismiss()
                                }

                                override fun onNegativeButtonClick(dialog: DialogInterface) {}
                            }
                        ).show(requireActivity().supportFragmentManager, "BasicDialogFragment")
                    }
                    else -> Unit
                }
            }
            is VATIdViewModel.VATIdState.Failed -> {
                setLoadingState(false)
                // NO_INTERNET selects the offline message; any other error gets the generic
                // try-again message.
                Toast.makeText(
                    requireContext(), getString(
                        if (state.error == ErrorType.NO_INTERNET)
                            LocalisedStrings.string.error_no_internet
                        else LocalisedStrings.string.something_went_wrong_try_again_error_message
                    ), Toast.LENGTH_LONG
                ).show()
            }
            VATIdViewModel.VATIdState.Loading -> {}
        }
    }

    /**
     * Stopping always re-enables the button, whatever the current text.
     */
    private fun setLoadingState(startLoading: Boolean) {
        if (startLoading) {
            binding.btnSubmitVat.startLoading()
        } else {
            binding.btnSubmitVat.stopLoading()
            binding.btnSubmitVat.isEnabled = true
        }
    }

    companion object {
        /**
         * Returns a new instance with no arguments, so the sheet carries no state of its own in.
         */
        fun create(): VATBottomSheetFragment {
            val fragment = VATBottomSheetFragment()
            return fragment
        }
    }
}
