package works.temper.profile.ui.certificates.addOrEditCertificate

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import works.temper.freeflex.core.domain.certificates.Certificate
import works.temper.freeflex.core.domain.certificates.CertificatesRepository
import works.temper.profile.ui.certificates.certificatePreview.CertificatePreviewFragment
import works.temper.profile.ui.openOverScreen
import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.temperAndroid.TemperApplication

/** Adds a certificate, or edits or deletes the one in the "certificate" argument. */
class AddOrEditCertificateFragment : Fragment() {

    val viewModel: AddOrEditCertificateViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = requireActivity().application as TemperApplication
                AddOrEditCertificateViewModel(
                    arguments?.let { BundleCompat.getParcelable(it, "certificate", Certificate::class.java) },
                    CertificatesRepository(app.workerApi),
                    (app as QuataVanComponentProvider).provideQuataVanCoreComponent().provideProfileUpdatesListener(),
                )
            }
        }
    }

    private val filesPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(::fileSelected) }

    private val camera = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let {
            val bytes = ByteArrayOutputStream().also { out -> it.compress(Bitmap.CompressFormat.JPEG, 90, out) }.toByteArray()
            viewModel.fileSelected("photo.jpg", bytes)
        }
    }

    private fun fileSelected(uri: Uri) {
        val resolver = requireContext().contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: "document"
        resolver.openInputStream(uri)?.use { viewModel.fileSelected(name, it.readBytes()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.navigationFlow.events.channel.receiveAsFlow().collect { result ->
                // Unit: back without a change; else the overview reloads with this notification.
                if (result != Unit) setFragmentResult(RESULT, bundleOf(RESULT to result))
                parentFragmentManager.popBackStack()
            }
        }
        lifecycleScope.launch { viewModel.previewEvents.receiveAsFlow().collect(::openPreview) }
        parentFragmentManager.setFragmentResultListener(CertificatePreviewFragment.RESULT, this) { _, _ -> viewModel.fileDeleted() }
    }

    /** A new document is previewed from a copy in the cache, the certificate's own from the server. */
    private fun openPreview(document: AddOrEditCertificateViewModel.DocumentPreview) {
        val path = document.bytes?.let { File(requireContext().cacheDir, document.name).apply { writeBytes(it) }.path } ?: document.url ?: return
        openOverScreen(CertificatePreviewFragment().apply {
            arguments = bundleOf("filePath" to path, "isPdf" to document.name.endsWith(".pdf", ignoreCase = true), "isLocalFile" to (document.bytes != null))
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.state.collectAsState()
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
                    openCamera = { camera.launch(null) },
                    openFilesPicker = { filesPicker.launch("*/*") },
                    openDocumentPreview = viewModel::openDocumentPreview,
                    onRetry = viewModel::load,
                    deleteCertificate = viewModel::deleteCertificate,
                )
            }
        }

    companion object {
        /** The result the certificates overview reloads on, with its notification (null for an edit). */
        const val RESULT = "certificateChanged"
    }
}
