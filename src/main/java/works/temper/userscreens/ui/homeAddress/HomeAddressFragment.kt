/*
 * Hosts the home address screen in a ComposeView and connects its callbacks to the view model
 * through small function objects that only forward calls. Once the view exists, it collects the
 * view model's navigationResult while the view is at least STARTED and routes each value to a
 * destination or action. It also listens for two navigation results from the search screen: a
 * manual-input flag and the picked place details. Both results are passed to the same view model
 * the Compose content reads from.
 */
package works.temper.userscreens.ui.homeAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.feedback.watchers.FeedbackWatcherSingletons
import app.feedback.watchers.OnboardingStepNavigation
import dagger.hilt.android.AndroidEntryPoint
import homeaddress.OpenAddressSearch
import kotlinx.coroutines.launch
import navresult.observeResult
import works.temper.userscreens.R
import works.temper.userscreens.di.UserScreensGraph
import works.temper.userscreens.domain.address.PlaceDetails
import works.temper.userscreens.ui.base.UserScreenBaseFragment
import works.temper.userscreens.ui.base.continueOnboarding
import works.temper.userscreens.ui.homeAddress.search.AddressSearchFragment

/**
 * The home address step in Compose, a screen of the host's graph: the address is searched
 * (AddressSearchFragment, whose pick or "type it in" comes back as a navigation result) or typed,
 * then saved; the next step follows.
 */
@AndroidEntryPoint
class HomeAddressFragment : UserScreenBaseFragment() {

    /**
     * Created lazily on first use through the view model factory from UserScreensGraph, and kept
     * for this fragment's lifetime across configuration changes.
     */
    internal val viewModel: HomeAddressViewModel by viewModels { UserScreensGraph.get(requireContext()).viewModelFactory }

    override val screenName = "home_address"
    /**
     * No Toolbar view is given to the base fragment for this screen.
     */
    override val toolbarView: Toolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireActivity()).apply {
        // A new set of callback objects is built each time this content is set, but each one
        // forwards to the same view model.
        setContent {
            HomeAddressContent(
                viewModel = viewModel,
                onBackPressed = BackPressedReference(viewModel),
                onSearch = SearchReference(viewModel),
                onConfirm = ConfirmAddressReference(viewModel),
                onErrorShown = ClearErrorReference(viewModel),
                onFieldChange = ChangeFieldReference(viewModel)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // restarts it when started again, so navigation is not acted on while the screen is in
            // the background.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.navigationResult.collect { nextScreen ->
                    handleNavigation(nextScreen = nextScreen)
                }
            }
        }

        // Only a true result switches to manual entry; a false result is ignored.
        findNavController().observeResult<Boolean>(
            "manual_input_result_key",
            viewLifecycleOwner,
            null
        ) { isManualInput ->
            if (isManualInput) {
                viewModel.toggleManualAddressInput()
            }
        }
        // A picked place is handed to the view model as it is.
        findNavController().observeResult<PlaceDetails>(
            "place_details_result_key",
            viewLifecycleOwner,
            null
        ) { placeDetails ->
            viewModel.setPlaceDetails(placeDetails)
        }
    }

    /**
     * Matches by type for the search and onboarding steps and by equality for
     * FeedbackWatcherSingletons.secondary; any other value, null included, navigates up.
     */
    private fun handleNavigation(nextScreen: Any?) {
        when (nextScreen) {
            is OpenAddressSearch -> findNavController().navigate(R.id.address_search, AddressSearchFragment.arguments(nextScreen.query))
            is OnboardingStepNavigation -> viewLifecycleOwner.lifecycleScope.launch {
                // Launched in the view's lifecycle scope, so it is cancelled if the view is
                // destroyed before it finishes.
                continueOnboarding(UserScreensGraph.get(requireContext()).flowManager)
            }
            // Back asks first whether to leave the onboarding (the base's exit dialog).
            FeedbackWatcherSingletons.secondary -> requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> findNavController().navigateUp()
        }
    }
}
