/*
 * Shows the client-login error as Compose content and routes its two buttons. The email passed in
 * the arguments goes to the view model before the content is set, and the screen redraws from the
 * view model's state flow. Both buttons first call onLeave, which logs the exit and clears the
 * stored token and user preferences. One button then opens the server's web app in a browser; the
 * other goes back.
 */
package works.temper.userscreens.ui.clientLogin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.navigation.Destination
import work.temper.navigation.params.ClientLoginErrorParams
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.userscreens.R
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import works.temper.userscreens.di.UserScreensGraph

/** Shown when the account that logged in is a client's: the client logs in on the web instead. */
class ClientLoginErrorFragment : Fragment() {

    /**
     * Set by the user screens graph in onAttach. The viewModels delegate first reads it in
     * onCreateView, so it is read only after injection has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ClientLoginErrorViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        UserScreensGraph.get(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // newInstance stores the email as the params' reason, so it is read back from there.
        // Missing params give null, which the view model turns into an empty email.
        viewModel.setEmail(requireArguments().getParcelable<ClientLoginErrorParams>(Destination.PARAMS)?.reason)
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    val state by viewModel.uiState.collectAsState()
                    ClientLoginErrorScreen(
                        state = state,
                        onOpenTemperWebButtonClick = {
                            viewModel.onLeave()
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.webUrl)))
                        },
                        onCloseButtonClick = {
                            viewModel.onLeave()
                            // As the flow's step (ClientLogInFlowNavigator) it stands over the host's graph.
                            if (parentFragment is NavHostFragment) findNavController().popBackStack(R.id.fragment_get_started, false)
                            else parentFragmentManager.popBackStack()
                        },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Builds the screen under the same Destination.PARAMS key that onCreateView reads, for use
         * outside the navigation graph.
         */
        fun newInstance(email: String?) = ClientLoginErrorFragment().apply {
            arguments = bundleOf(Destination.PARAMS to ClientLoginErrorParams(email))
        }
    }
}
