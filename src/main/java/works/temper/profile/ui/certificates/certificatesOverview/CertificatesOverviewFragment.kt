/*
 * Shows the onboarding certificates overview as a Compose screen whose state comes from a view
 * model built on the certificates repository. State flows from the view model into the composable.
 * Its callbacks either call the view model or open the add-or-edit screen over this one. A result
 * from that screen reloads the list with a matching notification, and a next-step navigation event
 * pops this fragment off the back stack.
 */
package works.temper.profile.ui.certificates.certificatesOverview

import works.temper.profile.ui.openOverScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import app.certificates.ui.NavigateToNextStep
import works.temper.freeflex.core.data.certificates.CertificatesOverviewType
import works.temper.freeflex.core.domain.certificates.CertificatesRepository
import works.temper.temperAndroid.TemperApplication
import androidx.core.os.bundleOf
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateFragment
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateDirections

class CertificatesOverviewFragment : Fragment() {
    /**
     * The factory builds the repository from the application's worker API and passes in the
     * profile updates listener, so the cast to TemperApplication must hold for the host activity.
     */
    val viewModel: CertificatesOverviewViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = requireActivity().application as TemperApplication
                CertificatesOverviewViewModel(
                    CertificatesRepository(app.workerApi),
                    app.provideQuataVanCoreComponent().provideProfileUpdatesListener()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                // Each new uiState value recomposes the content below.
                val state by viewModel.uiState.collectAsState()
                // Skipping only reaches the view model while the state is Loaded, and that Loaded
                // value is passed on. The edit screen gets the clicked certificate under the
                // "certificate" argument key. Retry reloads with no notification.
                CertificatesOverViewContent(
                    state = state,
                    overviewType = CertificatesOverviewType.Onboarding,
                    goBack = { parentFragmentManager.popBackStack() },
                    skipCertificatesStep = { (state as? Loaded)?.let(viewModel::skipCertificatesStep) },
                    addCertificate = { openOverScreen(AddOrEditCertificateFragment()) },
                    editCertificate = { openOverScreen(AddOrEditCertificateFragment().apply { arguments = bundleOf("certificate" to it) }) },
                    onRetry = { viewModel.loadCertificates(null) },
                    onNotificationShown = {},
                )
            }
        }
    }

    /** A saved or deleted certificate shows once the list is back, with its notification. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so results are delivered only while it is at least
        // started and the listener is removed when it is destroyed.
        parentFragmentManager.setFragmentResultListener(AddOrEditCertificateFragment.RESULT, this) { key, result ->
            @Suppress("DEPRECATION")
            viewModel.loadCertificates(
                when (result.get(key) as AddOrEditCertificateDirections.Result) {
                    AddOrEditCertificateDirections.Result.CERTIFICATE_ADDED -> CertificatesOverviewViewModel.NotificationType.CERTIFICATE_ADDED
                    AddOrEditCertificateDirections.Result.CERTIFICATE_DELETED -> CertificatesOverviewViewModel.NotificationType.CERTIFICATE_DELETED
                    // An edit reloads the list without a notification.
                    AddOrEditCertificateDirections.Result.CERTIFICATE_EDITED -> null
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreate because viewLifecycleOwner only exists once the view
        // is created.
        observeNavigation()
    }

    // Collects navigation events while the view lifecycle is at least started.
    private fun observeNavigation() {
        val navigationEvents = viewModel.navigationEvents
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts on the next start, so
            // events are not handled while the screen is in the background.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationEvents.collect { destination ->
                    // The step is done: back to the checklist, which reloads.
                    if (destination == NavigateToNextStep) parentFragmentManager.popBackStack()
                }
            }
        }
    }
}
