/*
 * Hosts the Compose certificate editor and connects it to Android. The view model is built with
 * the optional certificate argument, the repository, the profile listener, readDocument and the
 * cache directory. The screen gets the view model's callbacks plus the camera-permission and
 * file-picker launchers, whose results go through CertificateResultCallback. Navigation events pop
 * this screen and, when they carry a change, pass it as the RESULT fragment result. Preview events
 * open CertificatePreviewFragment over this screen, and that fragment's result tells the view
 * model the file was deleted.
 */
package works.temper.profile.ui.certificates.addOrEditCertificate

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.compose.BackWithResult
import app.compose.CertificateResultCallback
import app.compose.OpenFilePreview
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import works.temper.freeflex.core.domain.certificates.Certificate
import works.temper.freeflex.core.domain.certificates.CertificatesRepository
import works.temper.profile.ui.certificates.certificatePreview.CertificatePreviewFragment
import works.temper.profile.ui.openOverScreen
import works.temper.temperAndroid.TemperApplication

/** Adds a certificate, or edits or deletes the one in the "certificate" argument. */
class AddOrEditCertificateFragment : Fragment() {

    /**
     * The initializer runs on first access to the view model, when the arguments and the activity
     * are both available.
     */
    val viewModel: AddOrEditCertificateViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = requireActivity().application as TemperApplication
                // A missing "certificate" argument gives null, which puts the editor in add mode.
                AddOrEditCertificateViewModel(
                    arguments?.let { BundleCompat.getParcelable(it, "certificate", Certificate::class.java) },
                    CertificatesRepository(app.workerApi),
                    app.provideQuataVanCoreComponent().provideProfileUpdatesListener(),
                    ::readDocument,
                    requireContext().cacheDir,
                )
            }
        }
    }

    // One callback class serves the three launchers, by kind: 0 the photo taken, 1 the camera
    // permission, 2 the file picked.
    @Suppress("UNCHECKED_CAST")
    private fun <O> callback(kind: Int) = CertificateResultCallback(this, kind) as ActivityResultCallback<O>

    private val filesPicker = registerForActivityResult(ActivityResultContracts.GetContent(), callback(2))

    /** Where the camera writes the photo (set once the permission is granted). */
    var photoUri: Uri? = null

    /**
     * The camera writes to photoUri, so that uri must be set before this launcher runs.
     */
    val imageLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), callback(0))

    /**
     * Granting the permission comes first; its result arrives at the callback as kind 1.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), callback(1))

    /** The picked document's name and bytes, by its uri. */
    private fun readDocument(path: String): Pair<String, ByteArray>? {
        val uri = Uri.parse(path)
        val resolver = requireContext().contentResolver
        // The name is the provider's display name, falling back to the uri's last path segment and
        // then to "document".
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: "document"
        // Returns null when the stream cannot be opened. Otherwise the whole file is read into
        // memory.
        return resolver.openInputStream(uri)?.use { name to it.readBytes() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, so collection lasts for the fragment's life. flowWithLifecycle with
        // its default state collects only while the fragment is started, and events wait in the
        // channel meanwhile.
        lifecycleScope.launch {
            viewModel.navigationFlow.events.channel.receiveAsFlow().flowWithLifecycle(lifecycle).collect { result ->
                // Unit: back without a change; else the overview reloads with what changed.
                if (result is BackWithResult) setFragmentResult(RESULT, bundleOf(RESULT to result.result))
                // Every navigation event pops this screen, with or without a result.
                parentFragmentManager.popBackStack()
            }
        }
        // Each preview event opens a new preview screen over this one.
        lifecycleScope.launch { viewModel.previewEvents.receiveAsFlow().collect(::openPreview) }
        // The preview is opened in the same parent manager, so its RESULT reaches this listener,
        // which is bound to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener(CertificatePreviewFragment.RESULT, this) { _, _ -> viewModel.fileDeleted() }
    }

    private fun openPreview(document: OpenFilePreview) {
        openOverScreen(CertificatePreviewFragment().apply {
            // The preview gets the file path and flags saying whether the file is a PDF and
            // whether it is local.
            arguments = bundleOf("filePath" to document.path, "isPdf" to document.isPdf, "isLocalFile" to document.isLocal)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Each new view-model state recomposes the screen.
                val state by viewModel.state.collectAsState()
                // openCamera asks for the camera permission first, and the permission callback
                // goes on from there.
                AddOrEditCertificateScreen(
                    state = state,
                    changeTitle = viewModel::changeTitle,
                    changeTypeOfCertificate = viewModel::changeTypeOfCertificate,
                    changeInstitution = viewModel::changeInstitution,
                    changeWebSite = viewModel::changeWebSite,
                    changeDateOfIssue = viewModel::changeDateOfIssue,
                    changeDescription = viewModel::changeDescription,
                    showFilesSelection = viewModel::showFilesSelection,
                    dismissFileSelection = viewModel::dismissFileSelection,
                    togglePrivacyPolicy = viewModel::togglePrivacyPolicy,
                    saveCertificate = viewModel::saveCertificate,
                    goBack = viewModel::goBack,
                    onErrorShown = viewModel::errorShown,
                    showDatePicker = viewModel::showDatePicker,
                    dismissDatePicker = viewModel::dismissDatePicker,
                    showCertificateTypes = viewModel::showCertificateTypes,
                    dismissCertificateTypes = viewModel::dismissCertificateTypes,
                    openCamera = { cameraPermission.launch(Manifest.permission.CAMERA) },
                    openFilesPicker = { filesPicker.launch("*/*") },
                    openDocumentPreview = viewModel::openDocumentPreview,
                    onRetry = viewModel::load,
                    deleteCertificate = viewModel::deleteCertificate,
                )
            }
        }

    companion object {
        /** The result the certificates overview reloads on, with what changed (an [AddOrEditCertificateDirections.Result]). */
        const val RESULT = "certificateChanged"
    }
}
