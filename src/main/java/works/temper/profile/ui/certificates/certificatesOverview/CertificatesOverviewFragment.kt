package works.temper.profile.ui.certificates.certificatesOverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import workexperience.ui.HiltFragmentBase
import app.certificates.ui.CertificatesOverviewFragmentArgs
import kotlinx.coroutines.launch
import navigation.NavActions
import ui.setUpView

class CertificatesOverviewFragment : HiltFragmentBase(2) {
    val viewModel: CertificatesOverviewViewModel by viewModels()
    val navArgs: CertificatesOverviewFragmentArgs by navArgs()

    override fun onViewReady() {
        setUpView(requireView(), 2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                CertificatesOverviewContent(
                    viewModel,
                    onNavigateBack = viewModel::navigateBack,
                    onSkipCertificatesStep = viewModel::skipCertificatesStep,
                    onAddCertificate = viewModel::addCertificate,
                    onEditCertificate = viewModel::editCertificate,
                    onRetry = viewModel::loadCertificates,
                    onDisableAddCertificate = viewModel::disableAddCertificate
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeNavigation()

        // 2131362112 is the navigation destination id the result is read on
        NavActions.observeResult(
            findNavController(),
            "AddOrEditCertificateResultKey",
            viewLifecycleOwner,
            2131362112
        ) {
            // A result from the add or edit screen reloads the list, passing the result on.
            viewModel.loadCertificates(it)
        }
    }

    // Collects navigation events while the view lifecycle is at least started.
    private fun observeNavigation() {
        val navigationEvents = viewModel.navigationEvents
        // The view lifecycle owner is used rather than the fragment, so collection ends when the
        // view is destroyed and does not pile up when the view is recreated. It is only available
        // after onCreateView returns, hence the call from onViewCreated.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts on the next start, so no
            // navigation runs while the fragment is stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationEvents.collect { destination ->
                    destination.navigate(this@CertificatesOverviewFragment)
                }
            }
        }
    }
}
