/*
 * Shows the filter overview screen as Compose content inside a fragment. FilterViewModel comes
 * from the filter nav graph's back-stack entry, so it outlives this fragment while that entry
 * stays on the back stack. FilterOverviewViewModel comes from this fragment's injected factory.
 * Each UI callback is a small action object wrapping the overview view model, and most of them
 * change the shared filter state or emit navigator events. onViewCreated collects navigation and
 * save events while the view is at least STARTED, then starts filters, and onResume checks for a
 * country change.
 */
package works.temper.filters.ui.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import events.SaveSearchFailedEvent
import events.SearchSavedEvent
import javax.inject.Inject
import jobs.BaseFragment
import jobs.OverviewContent
import kotlinx.coroutines.launch
import works.temper.filters.R
import works.temper.filters.ui.FilterViewModel

class FilterOverviewFragment : BaseFragment() {

    /**
     * Must be injected before overviewViewModel is first read, because its factoryProducer returns
     * this lateinit field, which throws if it is still unset.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the back-stack entry is looked up on first use, not at construction;
     * getBackStackEntry throws if filter_nav_graph is not on the back stack.
     */
    private val navGraphEntry by lazy {
        findNavController().getBackStackEntry(R.id.filter_nav_graph)
    }

    /**
     * Store, factory and creation extras all come from the same graph entry, so each fragment that
     * asks this way gets the one instance held there.
     */
    private val filterViewModel by createViewModelLazy(
        FilterViewModel::class,
        storeProducer = { navGraphEntry.viewModelStore },
        factoryProducer = {
            // The app has no Hilt graph: the entry's own factory makes the view model.
            navGraphEntry.defaultViewModelProviderFactory
        },
        extrasProducer = {
            navGraphEntry.defaultViewModelCreationExtras
        }
    )

    /**
     * Scoped to this fragment, unlike filterViewModel.
     */
    private val overviewViewModel by viewModels<FilterOverviewViewModel>(
        factoryProducer = { viewModelFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Action objects are built anew on each recomposition. Client name and location
                // clicks navigate directly through the nav controller, and the last three
                // callbacks are bound references to overview view model methods. uiState is
                // collected once for each field read, so changes to it recompose this content.
                OverviewContent(
                    appliedFilters = filterViewModel.appliedFilters,
                    onClose = CloseAction(overviewViewModel),
                    onApply = ApplyFiltersAction(overviewViewModel),
                    onClearAll = ClearAllAction(overviewViewModel),
                    onViewAllSavedSearch = SavedFiltersClickAction(overviewViewModel),
                    onSaveSearch = SaveFiltersClickAction(overviewViewModel),
                    onOpenTelbeToSelection = OpenTelbeToSelectionAction(overviewViewModel),
                    onClearJobSections = ClearTelbeToSelectionAction(overviewViewModel),
                    onOpenJobSections = OpenJobSectionsAction(overviewViewModel),
                    onCloseJobSections = CloseJobSectionsAction(overviewViewModel),
                    saveSearchDialogPopup = overviewViewModel.uiState.collectAsState().value.saveSearchDialog,
                    onSaveSearchDialogDismiss = DismissSaveSearchDialogAction(overviewViewModel),
                    onOnSaveSearchConfirmClick = SaveSearchAction(overviewViewModel),
                    onClearDistanceClick = ClearDistanceAction(overviewViewModel),
                    onMaxDistanceChange = MaxDistanceChangeAction(overviewViewModel),
                    onPayTypeChange = PayTypeChangeAction(overviewViewModel),
                    onEndDateChange = ToggleEndTimeAction(overviewViewModel),
                    onToggleReferenceClick = ToggleReferenceAction(overviewViewModel),
                    onToggleCityClick = ToggleCityAction(overviewViewModel),
                    onToggleSubstitutedJobsClick = ToggleSubstitutedOpeningsAction(overviewViewModel),
                    onDurationTimeSelection = DurationTimeSelectionAction(overviewViewModel),
                    onClearDurationTimeClick = ClearDurationTimeAction(overviewViewModel),
                    onClientNameClick = { findNavController().navigate(R.id.filter_client_name) },
                    sections = overviewViewModel.uiState.collectAsState().value.sections,
                    onLocationClick = { findNavController().navigate(R.id.filter_location) },
                    onMinHourlyRateChange = overviewViewModel::onMinHourlyRateChanged,
                    onApplicantCountClick = overviewViewModel::capacityTagSelected,
                    onLanguageClick = overviewViewModel::setLanguageSkill,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Launched in the view model's scope, so the check is not cancelled when the fragment
        // pauses. It runs on every resume, including the first.
        overviewViewModel.viewModelScope.launch {
            overviewViewModel.checkIfCountryChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle starts collecting at STARTED and cancels at STOPPED, so navigation
        // events are not handled while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                overviewViewModel.navigationEvents.collect { navigationEvent ->
                    handleNavigationEvent(navigationEvent)
                }
            }
        }
        // A save that ends, saved or not, closes its dialog; a failed one says so.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                overviewViewModel.eventFlow.collect { event ->
                    if (event is SaveSearchFailedEvent) {
                        Toast.makeText(requireContext(), R.string.saved_search_not_saved, Toast.LENGTH_SHORT).show()
                    }
                    if (event is SearchSavedEvent || event is SaveSearchFailedEvent) {
                        // Builds a fresh action and invokes it at once, running the same code as
                        // the dialog's own dismiss callback.
                        DismissSaveSearchDialogAction(overviewViewModel)()
                    }
                }
            }
        }
        // Uses viewModelScope, not the view's lifecycle scope. startFilters therefore runs again
        // on every onViewCreated and is not cancelled when the view is destroyed.
        overviewViewModel.viewModelScope.launch {
            overviewViewModel.startFilters()
        }
    }
}
