/*
 * Draws the location filter with Compose and passes each user action to FilterLocationViewModel:
 * every change to the search term goes to onSearchTermChanged, and tapping a listed place goes to
 * setLocation. The current-location button clears any shown error and calls fetchLastLocation.
 * When the permission is missing, fetchLastLocation asks for it, and the permission result calls
 * fetchLastLocation again only on a grant. Navigation events from the view model are collected
 * while the view is started and are handled by handleNavigationEvent.
 */
package works.temper.filters.ui.location

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import jobs.BaseFragment
import kotlinx.coroutines.launch
import works.temper.filters.R

/**
 * The location filter, a screen of the filter flow: a place searched by name, or the city of the
 * device's position, becomes the search's centre.
 */
class FilterLocationFragment : BaseFragment() {

    /**
     * Must be set before viewModel is first read, because the lazy viewModels delegate reads it
     * from factoryProducer at that moment.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, with the factory above.
     */
    val viewModel by viewModels<FilterLocationViewModel>(factoryProducer = { viewModelFactory })

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, which the Activity Result API requires. A denial does nothing, so the screen
     * stays as it was.
     */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) fetchLastLocation()
    }

    /** The device's current position goes to LocationResultHandler; without the permission it is asked first. */
    fun fetchLastLocation() {
        // requireContext throws if the fragment is not attached, so this must run while it is
        // attached.
        val context = requireContext()
        // Only the fine-location permission is checked. Without it the request is launched and the
        // method returns at once; on a grant the callback calls this method again, which then gets
        // past this check.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            return
        }
        // A new handler is made for each request, bound to this fragment.
        val handler = LocationResultHandler(this)
        // Uses the network provider with no cancellation signal. The main executor makes the
        // callback run on the main thread. The non-null assertion throws if the system has no
        // LocationManager.
        LocationManagerCompat.getCurrentLocation(
            context.getSystemService(LocationManager::class.java)!!, LocationManager.NETWORK_PROVIDER, null as CancellationSignal?,
            ContextCompat.getMainExecutor(context),
        ) { handler.invoke(it) }
    }

    /**
     * The view is a ComposeView, so the whole screen is built inside setContent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The typed term lives only in this composition; the view model gets each new
                // value through onSearchTermChanged but does not feed it back.
                var term by remember { mutableStateOf("") }
                // collectAsState recomposes the screen whenever the view model publishes a new
                // list of places or a new error.
                val places = viewModel.screenState.collectAsState().value
                val error = viewModel.errorState.collectAsState().value
                Column(Modifier.padding(16.dp)) {
                    TextButton(onClick = viewModel::onBackPressed) { Text(stringResource(R.string.filters_back)) }
                    // The error is cleared first, so a message from an earlier failed attempt
                    // disappears when a new attempt starts.
                    TextButton(onClick = { viewModel.onErrorShowed(); fetchLastLocation() }) {
                        Text(stringResource(R.string.filter_location_current))
                    }
                    // Shown only while errorState holds a value.
                    error?.let { Text(it.title) }
                    TextField(
                        value = term,
                        onValueChange = { term = it; viewModel.onSearchTermChanged(it) },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text(stringResource(R.string.filter_location_search)) },
                    )
                    // Draws one button per place, in the order the view model returned them; an
                    // empty list draws nothing below the field.
                    places.forEach { place ->
                        TextButton(onClick = { viewModel.setLocation(place) }) {
                            Column {
                                Text(place.name)
                                // A second line appears only when the place has a viewport.
                                place.viewport?.let { Text(it) }
                            }
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, not the fragment's, so the collection ends when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on each return to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { handleNavigationEvent(it) }
            }
        }
    }

    /**
     * Builds the fragment with its arguments, since a fragment's own constructor takes none.
     */
    companion object {
        /** The screen, given the search's current centre. */
        fun create(lat: String, lon: String) = FilterLocationFragment().apply {
            // Stored under the keys "lat" and "lon", as the strings given.
            arguments = androidx.core.os.bundleOf("lat" to lat, "lon" to lon)
        }
    }
}
