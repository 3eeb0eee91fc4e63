package works.temper.noshow.ui.dispute

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.noshow.dispute.ClearErrorAction
import app.noshow.dispute.DisputeEventCollector
import app.noshow.dispute.NoShowDisputeFragmentBase
import files.FileRequestBody
import files.contentResolverFileName
import files.createImageUri
import files.createTempFile
import files.hasCameraPermission
import kotlinx.coroutines.launch
import ui.labels.Price
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import elteren.ShiftBriefOverviewViewModel
import works.temper.noshow.R
import works.temper.noshow.ui.NoShowDisputeRootViewModel

class NoShowDisputeFragment : NoShowDisputeFragmentBase() {

    val rootViewModelDelegate = viewModels<NoShowDisputeRootViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    val viewModelDelegate = viewModels<NoShowDisputeViewModel>()

    val viewModel by viewModelDelegate

    /**
     * Holds the URI given to TakePicture, because that contract only reports success and not where
     * the photo went.
     */
    var pendingCameraUri: Uri? = null

    /**
     * A granted permission re-enters launchCamera, which now passes the check and opens the
     * camera. A denial does nothing.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) launchCamera()
    }

    val mediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        uploadSupportingDocument(uri)
    }

    /**
     * Uploads the URI saved in launchCamera only when the camera wrote the image. A cancelled
     * capture uploads nothing.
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
            setContent {
                NoShowDisputeContent(fragment = this@NoShowDisputeFragment)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navigationEvents = viewModel.navigationEvents
        // Collection stops below STARTED and restarts on return, so events are not handled while
        // the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationEvents.collect(DisputeEventCollector(this@NoShowDisputeFragment, 0))
            }
        }

        val scVm: ShiftBriefOverviewViewModel = viewModel.overviewViewModel.value
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                scVm.events.collect(DisputeEventCollector(this@NoShowDisputeFragment, 1))
            }
        }

        // The callback is tied to the view lifecycle and always consumes back presses, turning
        // each one into ClearErrorAction.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.eventChannel.trySend(ClearErrorAction)
                }
            }
        )
    }

    fun uploadSupportingDocument(uri: Uri?) {
        // A null URI means the picker or document chooser was cancelled.
        if (uri == null) return
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        // Without a resolvable display name, the current epoch millis are used as the name.
        val fileName = requireContext().contentResolverFileName(uri)
            ?: System.currentTimeMillis().toString()
        val asRequestBody = FileRequestBody(
            contentType = mediaType,
            context = requireContext(),
            inputUri = uri
        )
        val viewModel: NoShowDisputeViewModel = this.viewModel
        // Attachments are limited to 10 MB
        val isSizeOk = asRequestBody.contentLength() < 1024 * 1024 * 10
        if (!isSizeOk) {
            viewModel.showMessage(Price.Resource(R.string.max_file_size_reached, 10L))
        }
        if (isSizeOk) {
            // Duplicates are matched by file name only, so two different files with the same name
            // count as one.
            val isDuplicate = viewModel.supportingDocuments.any { it.fileName == fileName }

            if (isDuplicate) {
                viewModel.showMessage(Price.Resource(R.string.file_already_picked))
            }

            if (!isDuplicate) {
                viewModel.uploadSupportingDocument(
                    fileName = fileName,
                    requestBody = asRequestBody
                )
            }
        }
    }

    fun launchCamera() {
        if (requireContext().hasCameraPermission()) {
            // A temp file is created only once camera permission is held.
            val tempFile = requireContext().createTempFile()
            val imageUri = requireContext().createImageUri(tempFile)
            pendingCameraUri = imageUri
            cameraLauncher.launch(imageUri)
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
