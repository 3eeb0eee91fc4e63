package works.temper.freeflextestlab.ui

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.BaseUrl
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import environment.AppEnvironment
import flag.FeatureFlag
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import livedata.ObserverOwner
import settings.ExperienceLevelDto
import sfmc.SdkRequestCallback
import timber.log.Timber
import works.temper.freeflex.core.RegionSettingsProvider
import works.temper.freeflex.core.analytics.AnalyticsTracker
import works.temper.freeflex.core.domain.auth.AuthRepository
import works.temper.freeflex.core.domain.auth.AuthorisationState
import works.temper.freeflex.core.domain.preferences.PreferencesStore
import works.temper.freeflex.core.domain.salesforce.SalesforceRepository
import works.temper.freeflex.core.featureflags.datasources.local.LocalAppConfigDataSource
import works.temper.freeflex.core.featureflags.repositories.DebugRemoteConfigRepository

private const val TEST_MODE_ENABLED_KEY = "works.temper.temper_android.test.preferences.enabled"

class TestLabViewModel(
    private val preferences: PreferencesStore,
    private val mixpanelAnalyticsService: AnalyticsTracker,
    private val buildSettings: ExperienceLevelDto,
    private val regionSettingsProvider: RegionSettingsProvider,
    private val remoteConfig: AppEnvironment,
    private val featureFlagRepository: DebugRemoteConfigRepository,
    private val localFeatureFlagDataSource: LocalAppConfigDataSource,
    salesforceRepository: SalesforceRepository,
    private val authRepository: AuthRepository,
) : ViewModel() {
    var selectedKey: String? = null

    /**
     * Read only once, at construction; false when the key has never been stored.
     */
    val testModeEnabled: Boolean =
        buildSettings.sharedPreferences.getBoolean(
            TEST_MODE_ENABLED_KEY,
            false,
        )
    /**
     * Starts from the stored value; the source registered below persists each later change.
     */
    val testModeEnabledLiveData = MutableLiveData(testModeEnabled)

    val buildTypeLiveData = MutableLiveData<BaseUrl>()

    // Emits the Salesforce SDK parameters, or a placeholder pair when the user is not authorised
    val salesForceParams: Flow<Pair<String, String>> = flow {
        // Unauthorised users get the placeholder pair and the SDK is never requested.
        if (authRepository.getAuthorisationState() != AuthorisationState.AUTHORISED) emit(Pair("Unauthorized", "Unauthorized"))
        else emit(
            suspendCancellableCoroutine<Pair<String, String>> { continuation ->
                SFMCSdk.requestSdk(
                    SdkRequestCallback(
                        continuation,
                    ),
                )
            },
        )
    }

    val featureFlagsMediator = ObserverOwner(1)

    init {
        featureFlagsMediator.apply {
            addSource(testModeEnabledLiveData) {
                Timber.d("Test mode enabled: $it")
                // Writes each new value back under the same key, so the next view model starts
                // from it.
                buildSettings.sharedPreferences.edit {
                    putBoolean(
                        TEST_MODE_ENABLED_KEY,
                        it,
                    )
                }
            }

            addSource(buildTypeLiveData) {
                Timber.d("Build type set to: $it")
            }
        }
    }

    /**
     * Declared before the init block below that calls loadFeatureFlags, which may assign
     * featureFlags before the constructor returns.
     */
    val shouldOverrideFlags = MutableLiveData<Boolean>()
    val featureFlags = MutableLiveData<Map<String, Boolean>>()

    init {
        loadFeatureFlags()
    }

    val selectedBuildType = buildSettings.getSelectedBuildType()

    init {
        selectedBuildType?.let {
            Timber.d("Selected build type: $it")
            // postValue delivers the value on the main thread later, not during construction.
            buildTypeLiveData.postValue(it)
        }
        viewModelScope.launch {
            shouldOverrideFlags.value = preferences.getShouldOverridePreferences()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun loadFeatureFlags() {
        viewModelScope.launch {
            val updates = localFeatureFlagDataSource.updates
            // Use the already loaded value without suspending when it is available
            val flagInfo = if (updates.isCompleted) updates.getCompleted() else updates.await()
            featureFlags.value = flagInfo.flags
        }
    }

    suspend fun resetAllChanges() {
        preferences.clearTestLabPreferences()
        mixpanelAnalyticsService.reset()
        Intercom.client().logout()
    }

    fun switchFeatureFlagValue(flag: FeatureFlag, value: Boolean) {
        viewModelScope.launch {
            localFeatureFlagDataSource.updateLocalFeatureFlagValue(flag, value)
            // Reloads only after the local write finishes, so featureFlags shows the new value.
            loadFeatureFlags()
        }
    }

    fun switchShouldOverrideFeatureFlagValues(shouldOverride: Boolean) {
        viewModelScope.launch {
            featureFlagRepository.overridePreferences.saveShouldOverridePreferences(shouldOverride)
            // Set only after the save returns; a failed save leaves the previous value.
            shouldOverrideFlags.value = shouldOverride
        }
    }
}
