/*
 * Keeps the country cards, a loading flag and two one-shot event streams for
 * CountrySelectionFragment. The list is built once in init from the stored country and the France
 * flag, and each click rewrites it. Confirming runs the store-and-load steps and then emits BACK;
 * if a step fails, it emits the failure on errors instead.
 */
package works.temper.userscreens.ui.countrySelection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.domain.GetRegionSettingsUseCase
import works.temper.quatavan.core.domain.InitializeSFMCSdkUseCase
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.featureflags.flags.FranceExpansionFeatureFlag
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository

/**
 * The region choice: the countries the app serves (France while its expansion flag is on), one of
 * them selected. Confirming stores the country, loads its region's settings and goes back.
 */
class CountrySelectionViewModel(
    private val getRegionSettingsUseCase: GetRegionSettingsUseCase,
    private val onBoardingPreferencesRepository: OnboardingPreferencesRepository,
    private val analyticsService: AnalyticsService,
    private val featureFlagRepository: FeatureFlagRepository,
    private val regionSettingsProvider: RegionSettingsProvider,
    private val initializeSFMCSdkUseCase: InitializeSFMCSdkUseCase,
    private val userPreferencesRepository: UserPreferencesRepository,
) : ViewModel() {

    enum class NavigationDirection { BACK }

    val countries = MutableStateFlow(emptyList<Country>())
    val isLoading = MutableStateFlow(false)
    /**
     * There is no replay, so an event emitted while no collector is active is lost. The one-slot
     * buffer lets emit return without waiting for a slow collector.
     */
    val errors = MutableSharedFlow<Exception>(extraBufferCapacity = 1)
    val navigation = MutableSharedFlow<NavigationDirection>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch {
            val current = if (regionSettingsProvider.hasSelectedCountry()) regionSettingsProvider.getSelectedCountry() else null
            val france = featureFlagRepository.isEnabled(FranceExpansionFeatureFlag)
            // France is kept when the flag is on or when it is already the stored country. With
            // the flag off and NETHERLANDS stored, the list is NETHERLANDS and UK; with FRANCE
            // stored, France stays and is selected.
            countries.value = SupportedCountry.entries
                .filter { it != SupportedCountry.FRANCE || france || it == current }
                .map { Country(it, selected = it == current, wasToggled = false) }
        }
    }

    /**
     * Selects only the clicked country and sets wasToggled where the selection changed. With
     * NETHERLANDS selected, clicking UK toggles both cards, while clicking NETHERLANDS again
     * toggles none.
     */
    fun onCountryClicked(country: SupportedCountry) = countries.update { list ->
        list.map { Country(it.country, selected = it.country == country, wasToggled = (it.country == country) != it.selected) }
    }

    fun onSelectCountry() {
        // With no card selected, nothing runs and the loading flag is untouched.
        val country = countries.value.firstOrNull { it.selected }?.country ?: return
        viewModelScope.launch {
            isLoading.value = true
            try {
                // The steps run in this order, and a throw skips the rest. A failing settings
                // fetch therefore leaves the new country stored but the selected flag unset, and
                // no BACK is emitted.
                userPreferencesRepository.updateUserCountry(country.countryCodeIsoAlpha2)
                getRegionSettingsUseCase(GetRegionSettingsUseCase.DEFAULT_SETTINGS_PARAMETERS)
                onBoardingPreferencesRepository.setCountrySelectedFlag(true)
                initializeSFMCSdkUseCase()
                analyticsService.logEvent("country_selected", mapOf("country" to country.countryCodeIsoAlpha2))
                navigation.emit(NavigationDirection.BACK)
            } catch (e: Exception) {
                errors.emit(e)
            } finally {
                // Reset on success, failure or cancellation, so the button's spinner stops in each
                // case.
                isLoading.value = false
            }
        }
    }
}
