/*
 * Lets the user pick an identity document, launches the Ixsafen capture flow for it and then polls
 * the verification result while driving loading and error overlays. A click on a document option
 * stores the chosen type and asks the view model for an SDK token. The token observer then builds
 * the capture flow and starts the SDK activity. When the SDK reports completion in
 * onActivityResult, a status check starts, and each LOADING result schedules another one. State
 * shared across these steps includes selectedDocumentType, documentCountry (filled asynchronously
 * from region settings), ixsafenValidationId and shouldValidationProcessContinue, which gates the
 * delayed polling.
 */
package works.temper.userscreens.ui.documentVerification.ixsafen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Annotation
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.ui.options.stepbuilder.DocumentCaptureStepBuilder
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import io.intercom.android.sdk.Intercom
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.designsystem.databinding.ActionableListItemBinding
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.spannabletext.SpanClickListener
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.data.Status
import works.temper.localisation.R
import works.temper.userscreens.databinding.FragmentIxsafenDocumentScannerBinding
import works.temper.userscreens.di.inject
import works.temper.userscreens.ui.base.UserScreenBaseFragment
import works.temper.userscreens.ui.documentVerification.core.MRZType
import works.temper.userscreens.ui.documentVerification.ixsafen.items.IxsafenErrorMessageItem

/**
 * With the default arguments, an onboarding exit dialog is requested and back press exits
 * onboarding, as the overridden flags below state.
 */
class IxsafenDocumentScannerFragment(
    internal override val showOnboardingExitDialog: Boolean = true,
) : UserScreenBaseFragment(), SpanClickListener {

    companion object {
        fun create() : IxsafenDocumentScannerFragment = IxsafenDocumentScannerFragment()
    }

    /**
     * Backing field is non-null only between onCreateView and onDestroyView; reading binding
     * outside that window throws NullPointerException.
     */
    private var _binding: FragmentIxsafenDocumentScannerBinding? = null

    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated and used both to launch the capture activity and to decode its
     * result.
     */
    private lateinit var ixsafen: Ixsafen
    /**
     * Stored when the capture flow is launched and read when the user completes it, to start the
     * status check for that validation.
     */
    private var ixsafenValidationId: String? = null

    @Inject
    internal lateinit var regionSettingsProvider : RegionSettingsProvider

    /**
     * Set by a document option click before the token request, and read with a non-null assertion
     * when the token arrives.
     */
    private var selectedDocumentType: MRZType? = null

    /**
     * Assigned inside the setupText coroutine from the selected region; read only for the
     * residence permit and national ID capture steps.
     */
    private lateinit var documentCountry: CountryCode

    internal override val toolbarView: Toolbar get() = binding.viewToolbar.toolbar

    internal override val shouldTrackScreen = false

    @Inject
    internal lateinit var viewModel: IxsafenViewModel

    /**
     * Request code passed to startActivityForResult and compared in onActivityResult to recognise
     * the SDK's result.
     */
    private val ixsafenResultCode: Int = 898

    override val screenName: String
        get() = this::class.java.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentIxsafenDocumentScannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    internal override val exitOnboardingOnBackPress: Boolean
        get() = true

    /**
     * Holds the error message rows; update replaces the whole list with the new items.
     */
    private val errorMessageAdapter = GroupAdapter<GroupieViewHolder<*>>()
    /**
     * Cleared by the cancel button so a pending delayed poll skips its status check; set back to
     * true on every document selection.
     */
    private var shouldValidationProcessContinue = true

    /**
     * inject(this) in onAttach has already filled the view model, so it can be initialised here
     * before any request. The loading overlay is shown before the validations list is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()
        ixsafen = IxsafenFactory.create(requireContext()).client
        binding.rvErrorMessages.layoutManager = LinearLayoutManager(requireContext())
        binding.rvErrorMessages.adapter = errorMessageAdapter

        setupText()
        addDocumentOptions()
        setUpListeners()
        setUpObservers()
        showLoading(true)
        viewModel.getIxsafenValidationsList()
    }

    private fun setUpListeners() {
        binding.btnContactCustomerSupport.setOnClickListener {
            Intercom.client().present()
        }

        // showError(false) hides the error view and the try-again button, and also hides the
        // loading overlay.
        binding.btnTryAgain.setOnClickListener {
            showError(false)
        }

        // Clearing the flag first means a status check already posted to the main looper does
        // nothing when it fires, even though the coroutine job is also cancelled.
        binding.btnCancelProcess.setOnClickListener {
            shouldValidationProcessContinue = false
            viewModel.currentJob?.cancel(CancellationException())
            showLoading(false)
        }

        binding.btnBypassIxsafen.setOnClickListener {
            viewModel.bypassIxsafen()
        }
    }

    private fun setUpObservers() {
        // The capture flow starts only when the token response carries a validation id; the
        // document type comes from the last option click.
        viewModel.ixsafenToken.observe(viewLifecycleOwner) {
            it.validationId?.let { validationId ->
                initiateIxsafen(selectedDocumentType!!, it.token, validationId)
            }
        }

        viewModel.genericError.observe(viewLifecycleOwner) {
            showError(true)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) showLoading(true)
            else showLoading(false)
        }

        // The loading message is replaced, and the cancel button stays hidden because showLoading
        // defaults to cancelButtonEnabled false.
        viewModel.isIxsafenTokenLoading.observe(viewLifecycleOwner) {
            if (it) showLoading(
                true,
                getString(R.string.preparing_for_id_document_upload)
            )
            else showLoading(false)
        }

        // Retry is disabled here, so the error view shows only the max-attempts message without a
        // try-again button.
        viewModel.numberOfRetryAttemptsReachedException.observe(viewLifecycleOwner) {
            showError(
                true,
                listOf(R.string.max_attempts_reached_for_user),
                false
            )
        }

        // The emitted value is the list of string resource ids shown as error rows.
        viewModel.ixsafenVerificationFailed.observe(viewLifecycleOwner) {
            showError(true, it)
        }

        viewModel.ixsafenValidation.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    showLoading(false)
                }
                // Each LOADING emission schedules exactly one status check after
                // IXSAFEN_CHECK_DELAY. Polling continues as long as the status check keeps emitting
                // LOADING.
                Status.LOADING -> {
                    // Poll the verification status again after a delay while it is pending
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The id comes from the LOADING resource captured when this callback was
                        // posted, so each poll checks the same validation.
                        if (shouldValidationProcessContinue) {
                            viewModel.checkIxsafenVerificationStatus(resource.data?.id!!)
                        }
                    }, viewModel.IXSAFEN_CHECK_DELAY)
                }
                else -> {}
            }
        }

        viewModel.isValidationInProgress.observe(viewLifecycleOwner) { resource ->
            when(resource.status) {
                Status.LOADING -> {
                    // A LOADING resource with null data counts as still in progress. The cancel
                    // button is enabled so the user can stop polling.
                    showLoading(
                        resource.data ?: true,
                        getString(R.string.verifying_id_documents),
                        true
                    )
                }
                Status.ERROR -> {
                    showLoading(false)
                }
                else -> {}
            }
        }

        // Shown without a message and with the cancel button hidden, so any earlier loading text
        // stays in place.
        viewModel.isTellaDorCheckInProgress.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        // NO_INTERNET selects the no-internet message; every other error type falls back to the
        // generic try-again message.
        viewModel.genericError.observe(viewLifecycleOwner) { errorType ->
            showError(
                true,
                listOf(
                    if (errorType == ErrorType.NO_INTERNET) R.string.error_no_internet else R.string.something_went_wrong_try_again_error_message
                ),
                retryAllowed = true
            )
        }

        viewModel.isIxsafenBypassingInProgress.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.btnBypassIxsafen.startLoading()
            }
           else binding.btnBypassIxsafen.stopLoading()
        }

        viewModel.isIxsafenBypassingEnabled.observe(viewLifecycleOwner) {active ->
            binding.btnBypassIxsafen.visibility = if (active) View.VISIBLE else View.GONE
        }
    }

    /**
     * Produces three steps in order: a document capture step chosen by type, then face capture,
     * then the final step. The passport step has no country, while residence permit and national
     * ID use documentCountry. The validation id is stored after the activity is launched, which
     * happens before any result can come back.
     */
    private fun initiateIxsafen(documentType: MRZType, ixsafenToken: String, ixsafenValidationId: String) {
        val flowSteps: Array<FlowStep> = arrayOf(
            when (documentType) {
                MRZType.EU_PASSPORT ->
                    DocumentCaptureStepBuilder
                        .forPassport()
                        .build()
                MRZType.RESIDENCE_PERMIT ->
                    DocumentCaptureStepBuilder
                        .forResidencePermit()
                        .withCountry(documentCountry)
                        .build()
                MRZType.NATIONAL_ID ->
                    DocumentCaptureStepBuilder
                        .forNationalIdentity()
                        .withCountry(documentCountry)
                        .build()
            },
            FlowStep.CAPTURE_FACE,
            FlowStep.FINAL,
        )
        // The SDK token authorises the session, and the custom flow replaces the SDK's default
        // step sequence.
        val config: IxsafenConfig = IxsafenConfig.Builder(requireContext())
            .withSDKToken(ixsafenToken)
            .withCustomFlow(
                flowSteps
            )
            .build()
        ixsafen.startActivityForResult(this,
            ixsafenResultCode,
            config
        )

        this.ixsafenValidationId = ixsafenValidationId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for the request code passed to startActivityForResult in initiateIxsafen are
        // routed to the Ixsafen SDK; every other result just goes to super.
        if (requestCode == ixsafenResultCode) {
            // Completion starts the status polling chain through the view model. Exit and error
            // only hide the loading overlay and do not show the error view.
            ixsafen.handleActivityResult(
                resultCode,
                data,
                object : Ixsafen.IxsafenResultListener {
                    override fun userCompleted(captures: Captures) {
                        // ixsafenValidationId is set in initiateIxsafen right after the capture
                        // activity is launched, so it is non-null by the time the user finishes
                        // the flow.
                        viewModel.initiateIxsafenStatusCheck(ixsafenValidationId!!)

                        // The cancel button is enabled so the polling started above can be stopped
                        // by the user.
                        showLoading(
                            true,
                            getString(R.string.verifying_id_documents),
                            true
                        )
                    }

                    override fun userExited(exitCode: ExitCode) {
                        showLoading(false)
                    }

                    override fun onError(exception: IxsafenException) {
                        showLoading(false)
                    }
                }
            )
        }

        // Runs for every request code, including the Ixsafen one after the SDK has handled it.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The region lookup runs in a view-lifecycle coroutine. Each when covers the three supported
     * countries, for example NETHERLANDS gives CountryCode.NL and the Dutch sub-header.
     */
    private fun setupText() {
        viewLifecycleOwner.lifecycleScope.launch {
            val supportedCountry = regionSettingsProvider.getSelectedRegionSettings().supportedCountry

            documentCountry = when(supportedCountry) {
                SupportedCountry.UK -> CountryCode.GB
                SupportedCountry.NETHERLANDS -> CountryCode.NL
                SupportedCountry.FRANCE -> CountryCode.FR
            }

            val headerTextRes: Int = when(supportedCountry) {
                SupportedCountry.UK -> R.string.document_capture_initial_sub_header_uk
                SupportedCountry.NETHERLANDS -> R.string.document_capture_initial_sub_header_nl
                SupportedCountry.FRANCE -> R.string.document_capture_initial_sub_header_fr
            }

            binding.header.text = getString(R.string.document_scanner_scan_your_identity)
            // getText keeps any styling spans in the string resource, which getString would drop.
            binding.subHeader.text = getText(headerTextRes)
        }
    }

    /**
     * A null text leaves the previous loading message in place. The cancel button is hidden unless
     * explicitly enabled, so every call without that argument also hides it.
     */
    private fun showLoading(
        show: Boolean,
        text: String? = null,
        cancelButtonEnabled: Boolean = false
    ) {
        binding.loadingView.visibility = if (show) View.VISIBLE else View.GONE
        text?.let { binding.txtLoadingMessage.text = text }
        binding.btnCancelProcess.visibility = if (!cancelButtonEnabled) View.GONE else View.VISIBLE
    }

    /**
     * Always hides the loading overlay first. Messages are replaced only when a list is passed, so
     * showError(true) with no list keeps whatever rows were shown before.
     */
    private fun showError(
        show: Boolean,
        errorMessages: List<Int>? = null,
        retryAllowed: Boolean = true
    ) {
        binding.errorView.visibility = if (show) View.VISIBLE else View.GONE
        showLoading(false)
        if (show) {
            binding.btnTryAgain.visibility = if (!retryAllowed) View.GONE else View.VISIBLE

            errorMessages?.let {
                errorMessageAdapter.update(
                    it.map { error -> IxsafenErrorMessageItem(error) }
                )
            }
        } else {
            binding.btnTryAgain.visibility = View.GONE
        }
    }

    /**
     * The three options stack with top-rounded, plain and bottom-rounded backgrounds. The passport
     * row is filled in a coroutine because its label depends on the region: UK shows the UK
     * passport text, while Netherlands and France show the EU passport text. All regions map the
     * row to MRZType.EU_PASSPORT.
     */
    private fun addDocumentOptions() {
        setActionableItem(
            binding.nationalIDItem,
            works.temper.designsystem.R.drawable.ic_document_id,
            R.string.document_capture_option_national_id_title,
            works.temper.designsystem.R.drawable.bg_shape_actionable_item_top_rounded,
            MRZType.NATIONAL_ID
        )

        viewLifecycleOwner.lifecycleScope.launch {
            val supportedCountry = regionSettingsProvider.getSelectedRegionSettings().supportedCountry

            val resId: Int = when(supportedCountry) {
                SupportedCountry.UK -> R.string.document_capture_option_uk_passport
                SupportedCountry.NETHERLANDS, SupportedCountry.FRANCE -> R.string.document_capture_option_eu_passport
            }

            setActionableItem(
                binding.euPassportItem,
                works.temper.designsystem.R.drawable.ic_document_passport,
                resId,
                works.temper.designsystem.R.drawable.bg_shape_actionable_item,
                MRZType.EU_PASSPORT
            )
        }

        setActionableItem(
            binding.residentPermitItem,
            works.temper.designsystem.R.drawable.ic_document_permit,
            R.string.document_capture_option_residence_permit,
            works.temper.designsystem.R.drawable.bg_shape_actionable_item_bottom_rounded,
            MRZType.RESIDENCE_PERMIT
        )
    }

    private fun setActionableItem(
        view: ActionableListItemBinding,
        actionImage: Int,
        actionText: Int,
        itemBackgroundRes: Int,
        mrzType: MRZType
    ) {
        view.actionableItemImage.setImageResource(actionImage)
        view.actionableItemText.setText(actionText)
        view.llActionableListContainer.setBackgroundResource(itemBackgroundRes)

        // A click re-enables polling and requests a token for this app's package; the token
        // observer then launches the capture flow with the stored type.
        view.llActionableListContainer.setOnClickListener {
            selectedDocumentType = mrzType
            shouldValidationProcessContinue = true
            viewModel.getIxsafenSdkToken(requireActivity().packageName)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(this)
    }

    override fun onSpanTextClicked(span: Annotation) {
        // The region's explanation URL is opened with ACTION_VIEW, and the NEW_TASK flag starts
        // the viewer in its own task.
        viewLifecycleOwner.lifecycleScope.launch {
            val regionSettings = regionSettingsProvider.getSelectedRegionSettings()

            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(regionSettings.whyDoIHaveToUploadMyIdUrl())
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireActivity().startActivity(intent)
        }
    }
}
