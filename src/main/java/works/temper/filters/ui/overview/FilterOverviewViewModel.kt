/*
 * Builds the filter overview screen from the shared FilterViewModel's filter state and sends user
 * edits, saves and navigation back through it. startFilters collects filterState and, on each
 * emission, rebuilds the section list and writes it into uiState together with loading, search
 * name and country. It then sets countryChanged by comparing the saved or stored filters with the
 * current ones. Edit handlers change filterViewModel.state directly through updateFilters.
 * Navigation goes out through the throttled NavigationFlow, while the results of saving go out
 * through a conflated channel exposed as eventFlow.
 */
package works.temper.filters.ui.overview

import analytics.FilterAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.ApplyFiltersEvent
import events.OpenSavedFiltersEvent
import events.SaveSearchFailedEvent
import events.SearchSavedEvent
import filter.FilterClientSection
import filter.FilterHourlyRateSection
import filter.FilterJobSectionsSection
import filter.FilterLanguageSection
import filter.FilterLocationSection
import filter.FilterOverviewUiState
import filter.SaveSearchDialogUiState
import filter.FilterSavedSearchSection
import filter.FilterSection
import filter.FilterTimeSection
import filter.FilterToggleSection
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.ApplicantCountUIModel
import model.ChoiceUIModel
import app.ui.model.ClickableClientNameUIModel
import app.ui.model.ClickableItemUIModel
import app.ui.model.ClickableLocationUIModel
import app.ui.model.ClickableTimeUIModel
import model.ExperienceLevelUIModel
import model.HourlyRateUIModel
import app.ui.model.LanguageFilterUIModel
import app.ui.model.SavedSearchUIModel
import model.SubstitutedOpeningsUIModel
import works.temper.designsystem.xml.UIModel
import repository.SearchRepository
import works.temper.quatavan.core.data.ResourceProvider
import works.temper.filters.R
import works.temper.filters.data.TimeSelectorType
import works.temper.filters.ui.FilterViewModel
import works.temper.quatavan.core.RegionSettingsProvider
import filtermodels.AppliedFilters
import works.temper.quatavan.core.domain.AppliedFiltersCountUseCase
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.shared.navigation.NavigationFlow

/**
 * Holds no filter values of its own: it reads and writes them on filterViewModel and keeps only
 * the derived screen state in uiState.
 */
class FilterOverviewViewModel(
    val filterViewModel: FilterViewModel,
    private val userPreferences: UserPreferencesRepository,
    private val applicantCounter: AppliedFiltersCountUseCase,
    val analytics: FilterAnalytics,
    private val resourceProvider: ResourceProvider,
    regionSettingsProvider: RegionSettingsProvider,
    private val searchRepository: SearchRepository
) : ViewModel() {

    /**
     * Every write here replaces the whole value with a copy of the latest value, so fields set
     * elsewhere (such as isLoggedOut) survive each update.
     */
    val uiState = MutableStateFlow(FilterOverviewUiState())
    val uiStateFlow = uiState.asStateFlow()
    val navigator = NavigationFlow()
    /**
     * Screens collect navigationEvents, the throttled form of the navigator's events, rather than
     * the navigator itself.
     */
    val navigationEvents = navigator.throttledEvents()
    /**
     * CONFLATED keeps only the newest unreceived event, so a second trySend before collection
     * replaces the first, and trySend never waits for room; receiveAsFlow hands each event to one
     * collector only.
     */
    private val eventChannel = Channel<Any>(Channel.CONFLATED)
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        // Runs once per ViewModel, so isLoggedOut keeps its default until this finishes and does
        // not follow later login changes.
        viewModelScope.launch {
            uiState.value = uiState.value.copy(isLoggedOut = !userPreferences.isUserLoggedIn())
        }
    }

    fun applyFilters() {
        viewModelScope.launch {
            filterViewModel.applyFilters()

            // The event is emitted only after applyFilters returns; if that call throws, the
            // coroutine ends and no navigation happens.
            navigator.tryEmit(ApplyFiltersEvent)
        }
    }

    /** The overview's minimum hourly rate; 0 is none. */
    fun onMinHourlyRateChanged(rate: Float) = updateFilters { copy(minimumRate = rate.takeIf { it > 0f }) }

    /** An applicant-count choice ("no_applicants", "few_applicants", "many_applicants"); unticked is none. */
    fun capacityTagSelected(key: String, isSelected: Boolean) = updateFilters { copy(applicantsFilter = key.takeIf { isSelected }) }

    /** A language of the overview's list, kept as the section reads it; unticked is none. */
    fun setLanguageSkill(id: String, isSelected: Boolean) = updateFilters { copy(selectedClientId = id.takeIf { isSelected }) }

    /**
     * Does nothing while appliedFilters is null, so edits made before filters exist are dropped.
     * For example, onMinHourlyRateChanged(0f) fails takeIf and stores minimumRate = null.
     */
    private fun updateFilters(change: AppliedFilters.() -> AppliedFilters) {
        val state = filterViewModel.state
        // The read and the write of state.value are separate steps, and the new value is a copy
        // rather than a change in place.
        state.value.appliedFilters?.let { state.value = state.value.copy(appliedFilters = it.change()) }
    }

    fun checkIfCountryChanged() {
        viewModelScope.launch {
            // onCountryChanged runs only when hasCountryChanged reports true; otherwise the call
            // has no effect.
            if (filterViewModel.hasCountryChanged()) {
                filterViewModel.onCountryChanged()
            }
        }
    }

    fun onSaveFiltersClicked() {
        viewModelScope.launch {
            // first() takes the current filter state once and stops collecting; with no applied
            // filters, nothing is tracked.
            val filterState = filterViewModel.filterState.first()
            val filters = filterState.appliedFilters ?: return@launch

            // The filter count is whatever applicantCounter.count returns for the current filters,
            // sent under this fixed event name.
            analytics.tracker.trackEvent(
                "ff_saved_search_click", mapOf(
                    "number_of_filters_selected" to applicantCounter.count(filters)
                )
            )
        }
    }

    fun onSaveSearch(searchName: String) {
        viewModelScope.launch {
            try {
                // Any exception thrown here or below is caught, and it becomes a
                // SaveSearchFailedEvent carrying the name the user typed.
                val saved = filterViewModel.saveSearch(searchName)
                // Keeps the dialog's current showDialog value and passes false as the second
                // value.
                uiState.value = uiState.value.copy(
                    saveSearchDialog = SaveSearchDialogUiState(uiState.value.saveSearchDialog.showDialog, false)
                )
                // SearchSavedEvent is sent only when the save result has a search id.
                saved?.searchId?.let { searchId ->
                    eventChannel.trySend(SearchSavedEvent(searchId))
                }
                analytics.tracker.trackEvent(
                    "ff_saved_search_is_saved", mapOf(
                        "saved_search_id" to saved.searchId
                    )
                )
            } catch (e: Exception) {
                eventChannel.trySend(SaveSearchFailedEvent(searchName))
            }
        }
    }

    fun onSavedFiltersClicked() {
        viewModelScope.launch {
            // Opens the saved filters list through the same throttled navigator used by
            // applyFilters.
            navigator.tryEmit(OpenSavedFiltersEvent)
        }
    }

    fun startFilters() {
        viewModelScope.launch {
            // collectLatest cancels the block for an older state if a newer one arrives while it
            // is suspended, for example in getAppliedFilters, so uiState ends on the newest state.
            // Each call to startFilters launches another collector.
            filterViewModel.filterState.collectLatest { filterState ->
                val filters = filterState.appliedFilters
                // With no applied filters the section list is empty, but loading, search name and
                // country are still copied into uiState.
                val sections = filters?.let { appliedFilters ->
                    mutableListOf<FilterSection>().apply {
                        if (filterState.showSavedSearch) {
                            // The saved search row's id and title may be null when showSavedSearch
                            // is true but no saved search is set.
                            add(
                                FilterSavedSearchSection(
                                    listOf(
                                        SavedSearchUIModel(
                                            id = filterState.savedSearch?.searchId,
                                            title = filterState.savedSearch?.name
                                        )
                                    )
                                )
                            )
                        }

                        // Order: three applicant choices, substituted openings, then two client
                        // relation choices. applicantsFilter holds one key, so at most one
                        // applicant choice is on. For example, "few_applicants" turns on only the
                        // second. Substituted openings is on whenever openingsFilter is non-null,
                        // whatever its value.
                        add(
                            FilterToggleSection(
                                items = listOf(
                                    ApplicantCountUIModel(
                                        key = "no_applicants",
                                        textResource = R.string.filter_no_applicantes,
                                        descriptionResource = R.string.filter_no_applicants_body,
                                        value = appliedFilters.applicantsFilter == "no_applicants",
                                    ),
                                    ApplicantCountUIModel(
                                        key = "few_applicants",
                                        textResource = R.string.filter_few_applicantes,
                                        descriptionResource = R.string.filter_few_applicants_body,
                                        value = appliedFilters.applicantsFilter == "few_applicants",
                                    ),
                                    ApplicantCountUIModel(
                                        key = "many_applicants",
                                        textResource = R.string.filter_many_applicants,
                                        descriptionResource = R.string.filter_many_applicants_body,
                                        value = appliedFilters.applicantsFilter == "many_applicants",
                                    )
                                ) + SubstitutedOpeningsUIModel(
                                    key = "has_substituted_openings",
                                    value = appliedFilters.openingsFilter != null
                                ) + listOf(
                                    ChoiceUIModel(
                                        key = "worked_with_client_before",
                                        textResource = R.string.filter_past_clients,
                                        descriptionResource = R.string.filter_past_clients_body,
                                        value = appliedFilters.clientRelationFilter == "worked_with_client_before",
                                    ),
                                    ChoiceUIModel(
                                        key = "in_zenlenia",
                                        textResource = R.string.filter_zenlenia,
                                        descriptionResource = R.string.filter_zenlenia_body,
                                        value = appliedFilters.clientRelationFilter == "in_zenlenia",
                                    )
                                ),
                            )
                        )

                        // The time section always holds exactly one action, for the start time.
                        add(
                            FilterTimeSection(
                                actions = buildList {
                                    add(
                                        ClickableTimeUIModel(
                                            time = appliedFilters.startTime,
                                            type = TimeSelectorType.START_TIME
                                        )
                                    )
                                }
                            )
                        )

                        add(
                            FilterJobSectionsSection(
                                items = filterState.jobSections.map { section ->
                                    val count = section.categories.size
                                    // For example, a section with 5 categories, 2 of them
                                    // selected, gives amountOfCategories 5 and amountSelected 2.
                                    val selectedCount = section.categories.count { it.selected }
                                    ClickableItemUIModel(
                                        sectionId = section.id,
                                        title = section.name,
                                        amountOfCategories = count,
                                        amountSelected = selectedCount
                                    )
                                },
                            )
                        )

                        // The distance section shows the location and the experience level
                        // together, both taken from appliedFilters.settings.
                        add(
                            FilterLocationSection(
                                titleRes = R.string.filters_distance,
                                items = listOf<UIModel>(
                                    ClickableLocationUIModel(
                                        title = appliedFilters.settings.title,
                                        lat = appliedFilters.settings.latitude,
                                        lon = appliedFilters.settings.longitude,
                                    ),
                                    ExperienceLevelUIModel(
                                        experienceLevel = appliedFilters.settings.experienceLevel
                                    )
                                ),
                            )
                        )

                        // The client row is always present, even when no client is set.
                        add(
                            FilterClientSection(
                                listOf(
                                    ClickableClientNameUIModel(appliedFilters.client)
                                )
                            )
                        )

                        // minimumRate is shown as stored, so a rate cleared to null through
                        // onMinHourlyRateChanged reaches the row as null.
                        add(
                            FilterHourlyRateSection(
                                listOf(
                                    HourlyRateUIModel(appliedFilters.minimumRate)
                                )
                            )
                        )

                        // When there are no languages, the section is left out entirely. A row is
                        // selected when its id equals selectedClientId, the field setLanguageSkill
                        // writes, so at most one row is selected unless ids repeat.
                        if (filterState.languages.isNotEmpty()) {
                            add(
                                FilterLanguageSection(
                                    languages = filterState.languages.map { clientItem ->
                                        val isSelected = appliedFilters.selectedClientId == clientItem.id

                                        LanguageFilterUIModel(
                                            id = clientItem.id,
                                            title = clientItem.name,
                                            isSelected = isSelected
                                        )
                                    }
                                )
                            )
                        }
                    }
                } ?: emptyList()

                // This write comes before the countryChanged write below, so an observer can
                // briefly see the new sections alongside the previous countryChanged.
                uiState.value = uiState.value.copy(
                    isLoading = filterState.isLoading,
                    sections = sections,
                    searchName = filterState.searchName,
                    country = filterState.country
                )

                // Without filters from a saved search, compare against the stored filters
                val savedPreferences = filterState.savedSearch?.preferences ?: run {
                    // Runs only when there is no saved search or the saved search has no
                    // preferences.
                    searchRepository.filterStore.getAppliedFilters()
                }
                // True whenever the two values are not equal by AppliedFilters' equals, including
                // when exactly one of them is null.
                val isCountryChanged = savedPreferences != filterState.appliedFilters

                uiState.value = uiState.value.copy(
                    countryChanged = isCountryChanged
                )
            }
        }
    }
}
