/*
 * Shows the no-show dispute screen as Compose content and wires its callbacks to
 * NoShowDisputeViewModel and to the flow's root view model. Picked gallery images, camera photos
 * and opened files all end in uploadSupportingDocument, which checks size and duplicate names
 * before the view model uploads them. onCreateView initialises the view model from the "params"
 * argument before rendering. onViewCreated then collects navigation events and overview component
 * actions while the view is at least STARTED, and turns system back into a ClearErrorAction.
 * Camera capture may first ask for permission, and the target Uri waits in pendingCameraUri until
 * TakePicture reports back.
 */
package works.temper.noshow.ui.dispute

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.noshow.dispute.ClearErrorAction
import app.noshow.dispute.DisputeEventCollector
import app.noshow.dispute.NoShowDisputeFragmentBase
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.noshow.R
import works.temper.noshow.ui.NoShowDisputeRootViewModel
import works.temper.noshow.ui.dispute.composables.NoShowDisputeScreenContent
import works.temper.quatavan.core.domain.models.shift.NoShowDisputeParams
import works.temper.quatavan.core.ext.createImageFile
import works.temper.quatavan.core.ext.createRequestBodyFromUri
import works.temper.quatavan.core.ext.getFileNameFromUri
import works.temper.quatavan.core.ext.getTempImageUri
import works.temper.quatavan.core.ext.hasPermission
import works.temper.quatavan.core.navigation.NoShowNavigator

class NoShowDisputeFragment : NoShowDisputeFragmentBase() {

    /**
     * Both lateinit fields must be assigned before either view model is first read, which happens
     * in onCreateView; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var noShowNavigator: NoShowNavigator

    /** The flow's root view model: this fragment sits in the root fragment's navigation host. */
    val rootViewModelDelegate = viewModels<NoShowDisputeRootViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )

    /**
     * Scoped to this fragment and built by the same factory as the root view model.
     */
    val viewModelDelegate = viewModels<NoShowDisputeViewModel> { viewModelFactory }

    /**
     * Created lazily on first read, so the first access in onCreateView creates it.
     */
    val viewModel by viewModelDelegate

    /**
     * Written by launchCamera just before the capture starts and read back in cameraLauncher's
     * callback; it is held only in memory.
     */
    var pendingCameraUri: Uri? = null

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the result
     * API requires. On a grant it calls launchCamera again, which now passes the permission check;
     * a denial does nothing.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) launchCamera()
    }

    /**
     * A cancelled pick delivers null, which uploadSupportingDocument ignores.
     */
    val mediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        uploadSupportingDocument(uri)
    }

    /**
     * TakePicture writes to the Uri it was launched with and reports true only if an image was
     * saved.
     */
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { saved ->
        if (saved) uploadSupportingDocument(pendingCameraUri)
    }

    val documentLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        uploadSupportingDocument(uri)
    }

    override fun isBackHandled(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
            // requireArguments throws when the fragment has no arguments, and the !! throws when
            // "params" is absent.
            @Suppress("DEPRECATION")
            val params = requireArguments().getParcelable<NoShowDisputeParams>("params")!!
            // init runs before setContent, so the state flows already reflect the params when they
            // are first collected; it runs again each time the view is recreated.
            viewModel.init(params.screenMode, params.shiftBrief)
            setContent {
                AppTheme {
                    // collectAsState without an initial value works on StateFlow values, and each
                    // new value recomposes the screen.
                    val errorMessage by viewModel.errorMessages.collectAsState()
                    val uiState by viewModel.uiState.collectAsState()
                    val overview by viewModel.overviewViewModel.collectAsState()
                    // The back button sends the same ClearErrorAction as system back. The gallery
                    // is limited to images, while the files button accepts any MIME type.
                    NoShowDisputeScreenContent(
                        errorMessage = errorMessage,
                        noShowDisputeUiState = uiState,
                        shiftBriefOverviewComponentViewModel = overview,
                        onHyperlinkClicked = ::onHyperlinkClicked,
                        nextButtonClick = viewModel::onNextButtonClicked,
                        backButtonClick = { viewModel.eventChannel.trySend(ClearErrorAction) },
                        onErrorShowed = viewModel::onErrorShown,
                        onReasonSelected = viewModel::onReasonSelected,
                        onGalleryClick = { mediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
                        onCameraClick = ::launchCamera,
                        onFilesClick = { documentLauncher.launch(arrayOf("*/*")) },
                        onFreeflexerMessageValueChanged = viewModel::updateFreeflexerMessageToClient,
                        consentCheckedChangeListener = viewModel::onConsentCheckChanged,
                        onFileDeleteClicked = viewModel::deleteSupportingDocument,
                    )
                }
            }
        }

    /** The links in the dispute's texts: the assignment agreement, else the no-show FAQ. */
    fun onHyperlinkClicked(link: String) {
        val rootViewModel = rootViewModelDelegate.value
        // The link is matched against a string resource, so any text other than that key opens the
        // FAQ.
        if (link == getString(R.string.no_show_dispute_assignment_agreement_key)) {
            rootViewModel.openAssignmentAgreement()
        } else {
            rootViewModel.openFaq()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each collector is cancelled when the view drops below STARTED and restarted when it
        // returns. Each source gets its own index: 0 for navigation events and 1 for overview
        // actions.
        val navigationEvents = viewModel.navigationEvents
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationEvents.collect(DisputeEventCollector(this@NoShowDisputeFragment, 0))
            }
        }

        // The overview view model is read once here, so this collector follows the actionsFlow of
        // the instance current when the view was created.
        val scVm: ShiftBriefOverviewComponentViewModel = viewModel.overviewViewModel.value
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                scVm.actionsFlow.collect(DisputeEventCollector(this@NoShowDisputeFragment, 1))
            }
        }

        // Bound to viewLifecycleOwner, the callback is removed when the view is destroyed. While
        // it is registered and enabled, it takes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.eventChannel.trySend(ClearErrorAction)
                }
            }
        )
    }

    /**
     * For example, a 12 MB photo fails the size check and only shows the max-size message. A 2 MB
     * file named like one already in supportingDocuments only shows the duplicate message.
     */
    fun uploadSupportingDocument(uri: Uri?) {
        if (uri == null) return
        val mediaType = "multipart/form-data".toMediaType()
        // The current time in milliseconds stands in as the name when none can be read from the
        // Uri.
        val fileName = requireContext().getFileNameFromUri(uri)
            ?: System.currentTimeMillis().toString()
        val asRequestBody = requireContext().createRequestBodyFromUri(uri, mediaType)
        val viewModel: NoShowDisputeViewModel = this.viewModel
        // Attachments are limited to 10 MB
        val isSizeOk = asRequestBody.contentLength() < 1024 * 1024 * 10
        if (!isSizeOk) {
            viewModel.showMessage(TextResource.StringResource(R.string.max_file_size_reached, 10L))
        }
        if (isSizeOk) {
            // Duplicates are detected by file name alone, so two different files with the same
            // name count as one.
            val isDuplicate = viewModel.supportingDocuments.any { it.fileName == fileName }

            if (isDuplicate) {
                viewModel.showMessage(TextResource.StringResource(R.string.file_already_picked))
            }

            if (!isDuplicate) {
                viewModel.uploadSupportingDocument(
                    fileName = fileName,
                    requestBody = asRequestBody,
                )
            }
        }
    }

    /**
     * Without the camera permission it only requests it, and permissionLauncher calls this method
     * again once access is granted.
     */
    fun launchCamera() {
        if (requireContext().hasPermission(Manifest.permission.CAMERA)) {
            val tempFile = requireContext().createImageFile()
            val imageUri = requireContext().getTempImageUri(tempFile)
            pendingCameraUri = imageUri
            cameraLauncher.launch(imageUri)
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
