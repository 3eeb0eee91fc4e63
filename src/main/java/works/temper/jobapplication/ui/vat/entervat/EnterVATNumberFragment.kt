/*
 * Lets the user enter a VAT number, submit it for verification and react to the result. Submit is
 * enabled only while the trimmed input passes RegexHelper.isValidVATId. A tap disables the button,
 * hides any earlier error, starts the button spinner and calls addVATId. The VAT view model's
 * verification state then drives renderState: a "Freelancer" status asks the agreement view model
 * to advance, and when isNextStepAvailable emits true a success snackbar is shown. Other outcomes
 * show an inline error, a dialog or a toast, and views are only touched between onCreateView and
 * onDestroyView.
 */
package works.temper.jobapplication.ui.vat.entervat

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Annotation
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import kotlinx.coroutines.launch

import works.temper.designsystem.xml.dialogFragments.BasicDialogFragment
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.spannabletext.SpanClickListener
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.ext.hideKeyboard
import works.temper.quatavan.core.util.RegexHelper
import works.temper.quatavan.core.util.SnackBarProvider
import works.temper.jobapplication.di.inject
import works.temper.jobapplication.ui.agreement.AgreementViewModel
import works.temper.jobapplication.ui.vat.VATIdViewModel
import works.temper.shiftapplication.databinding.FragmentEnterVatNumberBinding
import works.temper.webview.navigator.WebViewNavigator
import works.temper.designsystem.R as designsystemR
import works.temper.localisation.R as localisationR

class EnterVATNumberFragment : Fragment(), SpanClickListener {

    /**
     * Both view models are built by the injected factory, so these lazy delegates must not be read
     * before inject() has run in onAttach.
     */
    private val vatIdViewModel: VATIdViewModel by viewModels { viewModelFactory }
    private val agreementViewModel: AgreementViewModel by viewModels { viewModelFactory }
    private var _binding: FragmentEnterVatNumberBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var analytics: AnalyticsService

    @Inject
    internal lateinit var webNavigator: WebViewNavigator

    @Inject
    internal lateinit var serverEnvironmentProvider: ServerEnvironmentProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills every lateinit field here, ahead of onViewCreated, where the view models and
        // services are first used.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnterVatNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so a fragment kept on the back stack doesn't hold destroyed
        // views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so
        // renderState only runs while binding is non-null.
        vatIdViewModel.vatVerificationState.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }

        binding.viewToolbar.setNavigationOnClickListener {
            // Pops the activity's back stack; if the fragment is detached, activity is null and
            // nothing happens.
            activity?.supportFragmentManager?.popBackStack()
        }

        binding.tvRequestVat.setOnClickListener {
            analytics.logEvent("request_vat_id_tapped")
            // The path is joined to baseUrl with no separator, so any slash between them must
            // already end baseUrl.
            webNavigator.openUrl(
                requireContext(),
                serverEnvironmentProvider.baseUrl + SUBMIT_VAT_URL,
                getString(localisationR.string.text_webview_form_header)
            )
        }

        with(binding) {
            includeHeader.tvTitle.setText(localisationR.string.text_vat_number_header)
            includeHeader.tvDescription.setText(localisationR.string.text_vat_number_description)

            btnSubmitVat.setOnClickListener {
                analytics.logEvent("submit_vat_id")
                hideKeyboard()
                // Disabled at once to block repeat taps during the request; only the text watcher
                // sets it enabled again, on the next edit.
                btnSubmitVat.isEnabled = false
                tvVatError.visibility = View.GONE
                setLoadingState(true)
                vatIdViewModel.addVATId(etVatNumber.text.toString())
            }

            etVatNumber.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // no operation
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // no operation
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Trimming means "NL123 " is checked as "NL123", so trailing spaces don't
                        // disable the button.
                        binding.btnSubmitVat.isEnabled = RegexHelper.isValidVATId(s.toString().trim())
                    }
                }
            )
        }

        // The cast requires the host activity to implement SnackBarProvider, otherwise it throws
        // ClassCastException.
        agreementViewModel.isNextStepAvailable().observe(viewLifecycleOwner) { nextStep ->
            if (nextStep) {
                (requireActivity() as SnackBarProvider).showSnackBar(
                    message = getString(localisationR.string.text_vat_success_message),
                    title = getString(localisationR.string.text_vat_success_title),
                    iconRes = designsystemR.drawable.ic_ok_hand
                )
            }
        }
    }

    override fun onSpanTextClicked(span: Annotation) {
        // The coroutine is tied to the view lifecycle, so it is cancelled with the view and the
        // intent is never started after that.
        viewLifecycleOwner.lifecycleScope.launch {
            val link = vatIdViewModel.getImFreeFlexerUrl()
            // ACTION_VIEW hands the link to whatever app handles the URI, typically a browser.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireActivity().startActivity(browserIntent)
        }
    }

    private fun renderState(state: VATIdViewModel.VATIdState) {

        // Turns the spinner on only for Loading and off for every other state, so the later
        // setLoadingState(false) calls repeat this.
        setLoadingState(state is VATIdViewModel.VATIdState.Loading)

        when (state) {
            is VATIdViewModel.VATIdState.Loading -> {
                // already handled upon state init
            }
            is VATIdViewModel.VATIdState.Loaded -> {
                setLoadingState(false)
                // Status strings are matched exactly; any other value falls to the empty branch,
                // leaving only the stopped spinner.
                when (state.status) {
                    "Freelancer" -> {
                        agreementViewModel.callNextApplicationState()
                    }
                    "VatVerificationFailed" -> {
                        analytics.logEvent("invalid_vat_id")
                        // Stays visible until the next submit tap hides it.
                        binding.tvVatError.visibility = View.VISIBLE
                    }
                    "VatVerificationServiceNotAvailable" -> {
                        analytics.logEvent("error_eu_server_down")
                        val title = getString(localisationR.string.text_vat_server_error_title)
                        val description = getString(localisationR.string.text_vat_server_error_message)
                        // A single-button dialog whose positive action only dismisses it, shown on
                        // the activity's fragment manager under the class's simple name as tag.
                        BasicDialogFragment.create(
                            data = BasicDialogFragment.DialogData(
                                description,
                                BasicDialogFragment.BasicDialogType.SINGLE_BUTTON,
                                title,
                                localisationR.string.common_got_it_action
                            ),
                            listener = object : BasicDialogFragment.OnActionClickListener {
                                override fun onPositiveButtonClick(dialog: DialogInterface) {
                                    dialog.dismiss()
                                }
                                override fun onNegativeButtonClick(dialog: DialogInterface) {}
                            }
                        ).show(requireActivity().supportFragmentManager, BasicDialogFragment::class.java.simpleName)
                    }
                    else -> { }
                }
            }

            is VATIdViewModel.VATIdState.Failed -> {
                setLoadingState(false)
                // Only ErrorType.NO_INTERNET gets its own message; every other error type shows
                // the generic retry message.
                val errorMessage = if (state.error == ErrorType.NO_INTERNET) localisationR.string.error_no_internet else localisationR.string.something_went_wrong_try_again_error_message
                Toast.makeText(requireContext(), getString(errorMessage), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The submit button shows its own progress state, so loading is expressed entirely through its
     * start and stop methods.
     */
    private fun setLoadingState(startLoading: Boolean) {
        if (startLoading) {
            binding.btnSubmitVat.startLoading()
        } else {
            binding.btnSubmitVat.stopLoading()
        }
    }

    companion object {
        /**
         * Relative path appended to the server's base URL when opening the VAT request form.
         */
        const val SUBMIT_VAT_URL = "sign-vat-form"

        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun create() = EnterVATNumberFragment()
    }
}
