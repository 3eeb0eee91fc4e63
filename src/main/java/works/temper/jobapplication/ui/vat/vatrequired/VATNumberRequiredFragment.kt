/*
 * Shows a screen that asks the user for a VAT number. The submit button is enabled only while the
 * trimmed input passes RegexHelper.isValidVATId, and a submit sends the text to
 * VATIdViewModel.addVATId. The view model's vatVerificationState drives renderState: a
 * "Freelancer" status asks AgreementViewModel to advance the application, and that view model's
 * isNextStepAvailable result then shows a success snackbar. Verification failures show an inline
 * error, an unavailable service opens a dialog, and request errors show a toast. Region-specific
 * texts load in a coroutine from RegionSettingsProvider, and span clicks reported through
 * SpanClickListener open a browser or the Intercom messenger.
 */
package works.temper.jobapplication.ui.vat.vatrequired

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Annotation
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import io.intercom.android.sdk.Intercom

import javax.inject.Inject

import kotlinx.coroutines.launch

import works.temper.designsystem.xml.dialogFragments.BasicDialogFragment
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.extensions.startBrowserActivity
import works.temper.designsystem.xml.spannabletext.SpanClickListener
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.ext.hideKeyboard
import works.temper.quatavan.core.util.RegexHelper
import works.temper.quatavan.core.util.SnackBarProvider
import works.temper.jobapplication.di.inject
import works.temper.jobapplication.ui.agreement.AgreementViewModel
import works.temper.jobapplication.ui.vat.VATIdViewModel
import works.temper.shiftapplication.databinding.FragmentVatNumberRequiredBinding
import works.temper.designsystem.R as DesignSystemR
import works.temper.localisation.R as LocalisedStrings

class VATNumberRequiredFragment : Fragment(), SpanClickListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null at all other
     * times.
     */
    private var _binding: FragmentVatNumberRequiredBinding? = null

    @Inject
    internal lateinit var regionSettingsProvider: RegionSettingsProvider

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are built by the injected factory, so inject() in onAttach must have run
     * before either one is first read.
     */
    internal val vatIdViewModel: VATIdViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private val agreementViewModel: AgreementViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * This non-null accessor is valid only while the view exists; reading it after onDestroyView
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills regionSettingsProvider and viewModelFactory before onViewCreated reads them.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVatNumberRequiredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no reference to a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the view lifecycle scope, so the text update is cancelled together with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            setVatStrings()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // renderState never touches a cleared binding.
        vatIdViewModel.vatVerificationState.observe(viewLifecycleOwner) {
            renderState(it)
        }

        binding.viewToolbar.apply {
            this.setNavigationIcon(DesignSystemR.drawable.ic_back)
            this.setNavigationOnClickListener { activity?.supportFragmentManager?.popBackStack() }
        }

        binding.btnSubmitAndContinue.setOnClickListener {
            // The button stays disabled after a submit; only a later edit re-enables it through
            // afterTextChanged. Any previous verification error is hidden before the new request.
            binding.btnSubmitAndContinue.isEnabled = false
            binding.tvVatErrorMsg.isVisible = false
            setLoadingState(true)
            // Sends the raw field text, while the validation in afterTextChanged checks the
            // trimmed text.
            vatIdViewModel.addVATId(binding.etVat.text.toString())
        }

        binding.etVat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit. For example, " NL123 " is validated as "NL123", so
            // surrounding spaces never disable the button on their own.
            override fun afterTextChanged(s: Editable?) {
                binding.btnSubmitAndContinue.isEnabled =
                    RegexHelper.isValidVATId(s.toString().trim())
            }
        })

        // Shows a success snackbar when the next step becomes available after
        // callNextApplicationState, and does nothing on false. The host activity must implement
        // SnackBarProvider, or the cast throws ClassCastException.
        agreementViewModel.isNextStepAvailable().observe(viewLifecycleOwner) { vatSuccess ->
            if (vatSuccess) {
                (requireActivity() as SnackBarProvider).showSnackBar(
                    message = getString(LocalisedStrings.string.text_vat_success_message),
                    title = getString(LocalisedStrings.string.text_vat_success_title),
                    iconRes = DesignSystemR.drawable.ic_ok_hand
                )
            }
        }
    }

    override fun onSpanTextClicked(span: Annotation) {
        // A span whose key is "link" holds a URL in its value. Any other key opens the Intercom
        // messenger as an unidentified user.
        if (span.key == "link") {
            requireActivity().startBrowserActivity(span.value)
        } else {
            Intercom.client().loginUnidentifiedUser()
            Intercom.client().present()
        }
    }

    private suspend fun setVatStrings() {
        // The Netherlands gets its own title, description and actions text. France and the UK show
        // the same not-required string in all three views, and other countries keep the texts from
        // the layout.
        when (regionSettingsProvider.getSelectedCountry()) {
            SupportedCountry.NETHERLANDS -> {
                binding.tvTitle.setText(getString(LocalisedStrings.string.text_we_required_vat_title_nl))
                binding.tvDescription.setText(getString(LocalisedStrings.string.text_we_required_vat_description_nl))
                binding.tvMoreActions.setText(getString(LocalisedStrings.string.text_we_required_vat__actions_nl))
            }
            SupportedCountry.FRANCE, SupportedCountry.UK-> {
                binding.tvTitle.setText(getString(LocalisedStrings.string.is_not_required_in_your_region))
                binding.tvDescription.setText(getString(LocalisedStrings.string.is_not_required_in_your_region))
                binding.tvMoreActions.setText(getString(LocalisedStrings.string.is_not_required_in_your_region))
            }
            else -> Unit
        }
    }

    private fun renderState(state: VATIdViewModel.VATIdState) {
        when (state) {
            VATIdViewModel.VATIdState.Loading -> {
                setLoadingState(true)
            }
            is VATIdViewModel.VATIdState.Loaded -> {
                setLoadingState(false)

                // Statuses are matched as exact strings. Any other status only stops the loading
                // spinner.
                when (state.status) {
                    "Freelancer" -> {
                        agreementViewModel.callNextApplicationState()
                    }
                    "VatVerificationFailed" -> {
                        binding.tvVatErrorMsg.isVisible = true
                    }
                    "VatVerificationServiceNotAvailable" -> {
                        // Hides the keyboard before the dialog appears so it does not cover the
                        // dialog.
                        hideKeyboard()
                        val title = getString(LocalisedStrings.string.text_vat_server_error_title)
                        val message = getString(LocalisedStrings.string.text_vat_server_error_message)
                        val dialogFragment = BasicDialogFragment.create(
                            data = BasicDialogFragment.DialogData(
                                message,
                                BasicDialogFragment.BasicDialogType.SINGLE_BUTTON,
                                title,
                                LocalisedStrings.string.common_got_it_action
                            ),
                            listener = object :
                                BasicDialogFragment.OnActionClickListener {
                                override fun onPositiveButtonClick(dialog: DialogInterface) {
                                    dialog.dismiss()
                                }

                                // The dialog is SINGLE_BUTTON, so this callback is left empty.
                                override fun onNegativeButtonClick(dialog: DialogInterface) {
                                }
                            }
                        )
                        dialogFragment.show(requireActivity().supportFragmentManager, "BasicDialogFragment")
                    }
                }
            }
            is VATIdViewModel.VATIdState.Failed -> {
                setLoadingState(false)
                // Only ErrorType.NO_INTERNET gets a specific message; every other error falls back
                // to the generic try-again text.
                val messageId =
                    when (state.error) {
                        ErrorType.NO_INTERNET -> LocalisedStrings.string.error_no_internet
                        else -> LocalisedStrings.string.something_went_wrong_try_again_error_message
                    }
                Toast.makeText(requireContext(), getString(messageId), Toast.LENGTH_LONG).show()
            }
            else -> Unit
        }
    }

    /**
     * Starts or stops the loading indicator built into the submit button; every state branch
     * except other, unhandled states sets it.
     */
    private fun setLoadingState(startLoading: Boolean) {
        if (startLoading) {
            binding.btnSubmitAndContinue.startLoading()
        } else {
            binding.btnSubmitAndContinue.stopLoading()
        }
    }

    companion object {

        /**
         * Creates the fragment without arguments, since the screen reads all its data from the
         * injected providers and view models.
         */
        fun create(): VATNumberRequiredFragment {
            return VATNumberRequiredFragment()
        }
    }
}
