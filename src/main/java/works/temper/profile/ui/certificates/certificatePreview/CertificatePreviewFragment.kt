/*
 * Hosts the certificate preview screen and passes each of the screen's callbacks straight to the
 * view model. The view model is built on first access from the app's core component and the
 * fragment arguments. Directions from the view model are collected for the fragment's whole life.
 * Both directions pop the back stack, and a deletion first posts an empty fragment result under
 * RESULT for the editor.
 */
package works.temper.profile.ui.certificates.certificatePreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.certificate.CertificatePreviewFragmentArgs
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository

/** Previews a certificate's document (CertificatePreviewFragmentArgs); a deletion goes back with [RESULT]. */
class CertificatePreviewFragment : Fragment() {

    val viewModel: CertificatePreviewViewModel by viewModels {
        viewModelFactory {
            initializer {
                // The application must implement QuataVanComponentProvider, or this cast fails.
                val core = (requireActivity().application as QuataVanComponentProvider).provideQuataVanCoreComponent()
                val args = CertificatePreviewFragmentArgs.fromBundle(requireArguments())
                // A server path is taken from the server the app talks to now, as its clients are.
                val path = if (args.isLocalFile || args.filePath.startsWith("http")) args.filePath
                else core.providesServerEnvironmentConfig().baseUrl.toHttpUrl().resolve(args.filePath)?.toString() ?: args.filePath
                val authentication = AuthenticationPreferencesRepository(core.providePreferencesDataStore())
                // The token getter is passed as a function, so it is only called when the view
                // model asks for it.
                CertificatePreviewViewModel(args.copy(filePath = path), authentication::getAuthToken)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, the collection outlives the view; receiveAsFlow hands each
        // direction to one collector once.
        lifecycleScope.launch {
            viewModel.directions.receiveAsFlow().collect { direction ->
                if (direction == CertificatePreviewDirections.BACK_WITH_RESULT) setFragmentResult(RESULT, Bundle())
                // Both directions pop; the result, when there is one, is set just before.
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Recomposes the screen on each state change.
                val state by viewModel.uiState.collectAsState()
                AppTheme {
                    CertificatePreviewScreen(
                        state, viewModel::goBack, viewModel::requestFileDeletion, viewModel::confirmFileDeletion,
                        viewModel::cancelFileDeletion, viewModel::retry, viewModel::showError,
                    )
                }
            }
        }

    companion object {
        /** Sent when the document was deleted: the editor drops it. */
        const val RESULT = "certificateFileDeleted"
    }
}
