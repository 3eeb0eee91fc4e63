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
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navigation.observeResult
import works.temper.userscreens.domain.address.PlaceDetails

@AndroidEntryPoint
class HomeAddressFragment : BaseFragment() {

    override val viewModel: HomeAddressViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireActivity()).apply {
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

        // Scoped to the view lifecycle, so collection stops when the view is destroyed, not the
        // fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            // Navigation events are handled only while STARTED; collection restarts on every
            // return to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.navigationResult.collect { nextScreen ->
                    handleNavigation(nextScreen = nextScreen)
                }
            }
        }

        // Result from the manual input screen; only true toggles the input mode, false is ignored.
        findNavController().observeResult<Boolean>(
            "manual_input_result_key",
            viewLifecycleOwner,
            null
        ) { isManualInput ->
            if (isManualInput) {
                viewModel.toggleManualAddressInput()
            }
        }
        // Place details from the address search screen are passed to the view model unchanged.
        findNavController().observeResult<PlaceDetails>(
            "place_details_result_key",
            viewLifecycleOwner,
            null
        ) { placeDetails ->
            viewModel.setPlaceDetails(placeDetails = placeDetails)
        }
    }
}
