package works.temper.filters.ui

import android.app.Application
import android.location.Geocoder
import app.job.ResponseMapper
import app.logging.TemperAppLogger
import com.caltatro.works.filters.data.FilterLanguageRepository
import com.caltatro.works.filters.data._FilterApiImpl
import com.google.maps.GeoApiContext
import de.jensklingenberg.ktorfit.ktorfit
import filtermodels.AppliedFilters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import repository.SearchRepository
import works.temper.filters.data.filters.SavedSearchRepository
import works.temper.filters.data.filters.SavedSearchResponseMapper
import works.temper.filters.data.filters.ShiftFilterMapper
import works.temper.filters.data.telbeto.JobSectionsMapper
import works.temper.filters.data.telbeto.TelbeTo
import works.temper.filters.data.telbeto.TelbeToRepository
import works.temper.filters.domain.GetCityNameByCoordinatesUseCase
import works.temper.filters.R
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesMapper
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesRepository
import works.temper.temperAndroid.TemperApplication

/**
 * The filter flow's shared state, one per filter navigation graph: the filters being edited, which
 * start as the worker's stored ones and reach the feed when applied.
 */
class FilterViewModel(application: Application) : AndroidViewModel(application) {

    data class FilterState(
        val isLoading: Boolean = true,
        val appliedFilters: AppliedFilters? = null,
        val jobSections: List<TelbeTo> = emptyList(),
        val languages: List<Language> = emptyList(),
        val showSavedSearch: Boolean = false,
        val savedSearch: SavedSearch? = null,
        val searchName: String? = null,
        val country: String? = null,
    )

    data class Language(val id: String, val name: String)

    data class SavedSearch(val searchId: String?, val name: String?, val preferences: AppliedFilters?)

    private val app = application as TemperApplication
    private val region = RegionSettingsProvider.getInstance(application)
    private val logger = TemperAppLogger(app.logger)
    private val cache = app.coreComponent.provideMemoryCache()
    val searchRepository = SearchRepository(
        ShiftPreferencesRepository(app.temperApi, ShiftPreferencesMapper(app.logger, region), cache, region),
        cache,
        region,
        SavedSearchRepository(app.workerApi, ResponseMapper(logger), SavedSearchResponseMapper(logger, ShiftFilterMapper())),
    )
    private val telbeTo = TelbeToRepository(app.temperApi, JobSectionsMapper(app.logger))
    private val filterLanguages = FilterLanguageRepository(_FilterApiImpl(ktorfit { baseUrl(app.serverEnvironment.baseUrl); httpClient(app.ktorClient) }))
    /** Names a saved search's place, as the location screen names the device's position. */
    private val cityName by lazy {
        GetCityNameByCoordinatesUseCase(Geocoder(app), GeoApiContext.Builder().apiKey(app.getString(R.string.google_api_key)).build(), region)
    }

    val state = MutableStateFlow(FilterState())
    val filterState: Flow<FilterState> = state
    val appliedFilters: StateFlow<AppliedFilters?> =
        state.map { it.appliedFilters }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        state.value = state.value.copy(isLoading = true)
        val filters = runCatching { searchRepository.filterStore.getAppliedFilters() }.getOrDefault(AppliedFilters())
        val sections = runCatching { telbeTo.jobSections() }.getOrDefault(emptyList())
        val languages = runCatching { filterLanguages.getLanguages() }.getOrDefault(emptyList())
        state.value = state.value.copy(
            isLoading = false,
            appliedFilters = filters,
            jobSections = sections.map { section ->
                section.copy(categories = section.categories.map { it.copy(selected = it.id in filters.employerFilterIds) })
            },
            languages = languages.map { Language(it.key, it.name) },
            country = region.getSelectedCountry().name,
        )
    }

    /** The feed searches with the edited filters from now on. */
    suspend fun applyFilters() {
        state.value.appliedFilters?.let { searchRepository.filterStore.setAppliedFilters(it) }
    }

    /** Against the country of the load in progress, once it ends: the first opening loads once. */
    suspend fun hasCountryChanged(): Boolean = state.first { !it.isLoading }.country != region.getSelectedCountry().name

    suspend fun onCountryChanged() = load()

    /** Saves the edited filters under [name] on the server; the answer holds the new search's id. */
    suspend fun saveSearch(name: String): SavedSearch {
        val filters = state.value.appliedFilters ?: AppliedFilters()
        val id = searchRepository.savedSearches.saveSearch(name, filters)
        return SavedSearch(id, name, filters).also {
            state.value = state.value.copy(savedSearch = it, showSavedSearch = true, searchName = name)
        }
    }

    /** The filters of [savedSearch] are edited from now on, under its name. */
    fun applySavedSearch(savedSearch: search.SavedSearch) {
        val filters = savedSearch.preferences
        state.value = state.value.copy(
            appliedFilters = filters,
            jobSections = state.value.jobSections.map { section ->
                section.copy(categories = section.categories.map { it.copy(selected = it.id in filters.employerFilterIds) })
            },
            savedSearch = SavedSearch(savedSearch.id, savedSearch.name, filters),
            showSavedSearch = true,
            searchName = savedSearch.name,
        )
        // A saved search keeps its place's position only: the overview names the place again.
        val (lat, lon) = filters.distance.latitude to filters.distance.longitude
        if (lat != null && lon != null) viewModelScope.launch {
            val title = runCatching { cityName(lat, lon) }.getOrNull() ?: return@launch
            state.value.appliedFilters?.takeIf { it.distance == filters.distance }?.let {
                state.value = state.value.copy(appliedFilters = it.copy(settings = it.settings.copy(title = title, latitude = "$lat", longitude = "$lon")))
            }
        }
    }

    /** Clears every filter; the distance goes back to the country's default when applied. */
    fun clear() {
        state.value = state.value.copy(
            appliedFilters = AppliedFilters(),
            jobSections = state.value.jobSections.map { section -> section.copy(categories = section.categories.map { it.copy(selected = false) }) },
        )
        onFiltersUpdated()
    }

    /** Drops the edits: the filters go back to the stored ones. */
    fun close() {
        viewModelScope.launch { load() }
    }

    /** The chosen categories of one job section; the feed shows the categories chosen in every section. */
    fun selectCategories(sectionId: String, categoryIds: List<String>) {
        val sections = state.value.jobSections.map { section ->
            if (section.id != sectionId) section
            else section.copy(categories = section.categories.map { it.copy(selected = it.id in categoryIds) })
        }
        state.value = state.value.copy(
            jobSections = sections,
            appliedFilters = state.value.appliedFilters?.copy(
                employerFilterIds = sections.flatMap { section -> section.categories.filter { it.selected }.map { it.id } },
            ),
        )
        onFiltersUpdated()
    }

    /** Edited filters are no longer the saved search they were opened from. */
    fun onFiltersUpdated() {
        state.value = state.value.copy(searchName = null)
    }
}
