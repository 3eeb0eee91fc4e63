/*
 * Hosts the Compose address search and returns its outcome to the screen below. Tapping the
 * manual-input row returns true under MANUAL_INPUT_RESULT_KEY. A BackWithPlaceDetails event from
 * the view model returns the picked place under PLACE_DETAILS_RESULT_KEY. Each result is written
 * to the previous back stack entry's saved state handle before popping, so the screen below can
 * read it when it comes back. The first query comes from the bundle built by arguments(query).
 */
package works.temper.userscreens.ui.homeAddress.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.address.search.BackWithPlaceDetails
import kotlinx.coroutines.launch
import works.temper.designsystem.compose.text.TemperTextInput
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.userscreens.R
import works.temper.userscreens.di.UserScreensGraph
import works.temper.userscreens.domain.address.PlaceDetails

/**
 * The home address form's search: the places found for the text typed. The place picked, or the
 * choice to type the address in, goes back to the form as a navigation result.
 */
class AddressSearchFragment : Fragment() {

    private val viewModel: AddressSearchViewModel by viewModels { UserScreensGraph.get(requireContext()).viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Manual input goes straight to close, while a picked place goes through the view
            // model and comes back as an event.
            setContent { AddressSearchContent(viewModel, onManualInput = { close(MANUAL_INPUT_RESULT_KEY, true) }) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the search only on first creation. After a configuration change the view model
        // still holds the typed query and its results, and seeding again would replace them with
        // the argument. A missing argument becomes an empty query.
        if (savedInstanceState == null) viewModel.onQueryChanged(requireArguments().getString(ARG_QUERY).orEmpty())
        viewLifecycleOwner.lifecycleScope.launch {
            // events is backed by a Channel, so each event reaches one collector only. An event
            // sent while no view collects waits in the buffer until collection starts again.
            viewModel.events.collect { event ->
                if (event is BackWithPlaceDetails) close(PLACE_DETAILS_RESULT_KEY, event.placeDetails)
            }
        }
    }

    /** Leaves [result] for the form under [key] and goes back to it. */
    private fun close(key: String, result: Any) {
        // The result is set before popping so it is in place when the screen below resumes. With
        // no previous entry the result is dropped and only the pop happens.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
        findNavController().popBackStack()
    }

    companion object {
        const val MANUAL_INPUT_RESULT_KEY = "manual_input_result_key"
        const val PLACE_DETAILS_RESULT_KEY = "place_details_result_key"
        private const val ARG_QUERY = "query"

        /**
         * Builds the bundle read under ARG_QUERY in onViewCreated.
         */
        fun arguments(query: String) = bundleOf(ARG_QUERY to query)
    }
}

@Composable
private fun AddressSearchContent(viewModel: AddressSearchViewModel, onManualInput: () -> Unit) {
    val state by viewModel.state.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val places = state.places as List<PlaceDetails>
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once, when the screen enters composition, and not on
    // each recomposition.
    LaunchedEffect(Unit) { requestFocusEffect(focusRequester) }
    AppTheme {
        Column(modifier = Modifier.padding(AppTheme.dimens.fromEdgeOfWindow)) {
            TemperTextInput(
                value = state.searchQuery,
                onValueChange = viewModel::onQueryChanged,
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                label = { Text(stringResource(R.string.p11_home_address_search_hint)) },
            )
            Text(
                text = stringResource(R.string.home_address_manual_input),
                style = AppTheme.typography.body1_Regular,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onManualInput).padding(vertical = AppTheme.dimens.gap2),
            )
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // One row per place, by index. A tap sends the place to the view model, which
                // echoes it as BackWithPlaceDetails; the fragment then turns it into the
                // navigation result.
                items(count = places.size, contentType = ItemTransform(NullItemKey, places)) { index ->
                    Text(
                        text = places[index].address,
                        style = AppTheme.typography.body1_Regular,
                        modifier = Modifier.fillMaxWidth().clickable { viewModel.onPlaceSelected(places[index]) }
                            .padding(vertical = AppTheme.dimens.gap2),
                    )
                }
            }
        }
    }
}
