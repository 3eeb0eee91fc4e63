/*
 * Runs the splash screen's startup work in viewModelScope. supportedAppVersionRepository is
 * invoked once on creation, and callers trigger region settings and web resource loading
 * separately. Region settings load only when a country is selected, then initializeSFMCSdkUseCase
 * runs, and the outcome is posted to regionSettingsState. Fetched web resources are saved through
 * WebviewResourceHelper, and any failure there is only logged.
 */
package works.temper.temperAndroid.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import works.temper.quatavan.core.data.Resource
import works.temper.quatavan.core.data.serverEnvironment.SupportedAppVersionRepository
import works.temper.quatavan.core.domain.GetRegionSettingsUseCase
import works.temper.quatavan.core.domain.GetWebResourcesUseCase
import works.temper.quatavan.core.domain.InitializeSFMCSdkUseCase
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.temperAndroid.ui.base.BaseAndroidViewModel
import works.temper.temperAndroid.ui.webcontainer.WebviewResourceHelper

class SplashScreenViewModel @Inject constructor(
    private val getRegionSettingsUseCase: GetRegionSettingsUseCase,
    private val webResourcesUseCase: GetWebResourcesUseCase,
    private val onBoardingPreferencesRepository: OnboardingPreferencesRepository,
    private val supportedAppVersionRepository: SupportedAppVersionRepository,
    private val initializeSFMCSdkUseCase: InitializeSFMCSdkUseCase
) :
    BaseAndroidViewModel() {

    /**
     * Holds either a success with no data or an error whose data is the caught exception.
     */
    private val _regionSettingsState = MutableLiveData<Resource<Exception>>()
    val regionSettingsState: MutableLiveData<Resource<Exception>> = _regionSettingsState

    init {
        viewModelScope.launch {
            supportedAppVersionRepository()
        }
    }

    fun getRegionSettings() {
        viewModelScope.launch {
            // Without a selected country nothing is posted, so observers see no state change at
            // all.
            if (!onBoardingPreferencesRepository.countrySelected()) {
                return@launch
            }

            try {
                getRegionSettingsUseCase(GetRegionSettingsUseCase.DEFAULT_SETTINGS_PARAMETERS)
                // Runs only after the region settings load succeeds; if either call throws, the
                // error is posted instead of success.
                initializeSFMCSdkUseCase()
                _regionSettingsState.postValue(Resource.success())
            } catch (e: Exception) {
                _regionSettingsState.postValue(Resource.error(data = e))
            }
        }
    }

    fun getWebResources() {
        viewModelScope.launch {
            try {
                val files = webResourcesUseCase()
                WebviewResourceHelper.getInstance().saveFilesInStorage(files)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
