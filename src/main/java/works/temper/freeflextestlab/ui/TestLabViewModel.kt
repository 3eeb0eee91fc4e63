/*
 * Backs the test lab screen, which holds test mode, the server environment override, the
 * remote-value override switch and local feature flag values. Test mode and the environment live
 * in LiveData that a mediator watches. The mediator emits Unit only when either differs from the
 * value read at construction. Flag toggles write to the local data source and then reload the
 * whole map into featureFlags. Kotlin runs the field initializers and init blocks in declaration
 * order, so the mediator is wired before flags load and before selectedBuildType is read.
 */
package works.temper.freeflextestlab.ui

import androidx.core.content.edit
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flags2.FeatureFlag
import converters.convert
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import timber.log.Timber
import works.temper.freeflextestlab.TestLabEnvironmentType
import works.temper.freeflextestlab.TestLabPreferences
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository
import works.temper.quatavan.core.featureflags.datasources.local.LocalAppConfigDataSource
import works.temper.quatavan.core.featureflags.repositories.DebugFeatureFlagRepository

/**
 * Preference key under which test mode is stored in the build settings preferences. It is read
 * once at construction and rewritten on every testModeEnabledLiveData change.
 */
private const val TEST_MODE_ENABLED_KEY = "works.temper.temper_android.test.preferences.enabled"

class TestLabViewModel(
    private val preferences: TestLabPreferencesRepository,
    val analyticsService: AnalyticsService,
    private val buildSettings: TestLabPreferences,
    val regionSettings: RegionSettingsProvider,
    val remoteConfig: ServerEnvironmentProvider,
    private val featureFlagRepository: DebugFeatureFlagRepository,
    private val localFeatureFlagDataSource: LocalAppConfigDataSource,
) : ViewModel() {
    var selectedKey: String? = null

    /**
     * Snapshot taken at construction, defaulting to false. It is the baseline the mediator
     * compares against.
     */
    val testModeEnabled: Boolean =
        buildSettings.preferences.getBoolean(
            TEST_MODE_ENABLED_KEY,
            false,
        )
    val testModeEnabledLiveData = MutableLiveData(testModeEnabled)

    val buildTypeLiveData = MutableLiveData<TestLabEnvironmentType>()

    /**
     * Carries no data and only signals that test mode or the environment changed from its
     * construction-time value. Its sources run only while the mediator has an active observer.
     */
    val featureFlagsMediator = MediatorLiveData<Unit>()

    init {
        featureFlagsMediator.apply {
            addSource(testModeEnabledLiveData) {
                Timber.d("Test mode enabled: $it")
                // Every value is written back, even one equal to the baseline. With a baseline of
                // false, toggling to true and back writes both values, but only the first emits.
                buildSettings.preferences.edit {
                    putBoolean(
                        TEST_MODE_ENABLED_KEY,
                        it,
                    )
                }
                if (it != testModeEnabled) value = Unit
            }

            addSource(buildTypeLiveData) {
                Timber.d("Build type set to: $it")
                // Reads selectedBuildType when the lambda runs, not when it is registered. So the
                // environment reposted from the later init block does not emit.
                if (it != selectedBuildType) value = Unit
            }
        }
    }

    /**
     * Stays null until the coroutine in the last init block reads the stored setting.
     */
    val shouldOverrideFlags = MutableLiveData<Boolean>()
    val featureFlags = MutableLiveData<Map<String, Boolean>>()

    init {
        loadFeatureFlags()
    }

    /**
     * Holds the saved environment override, or null when none is saved.
     */
    val selectedBuildType = buildSettings.getOverriddenEnvironmentType()

    init {
        selectedBuildType?.let {
            Timber.d("Selected build type: $it")
            // postValue delivers on the main thread after construction has finished.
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
            // Replaces the whole map of flag key to enabled state.
            featureFlags.value = flagInfo.values
        }
    }

    /**
     * Must be called from a coroutine. It clears stored test lab preferences, then resets the
     * analytics user, then logs out of Intercom.
     */
    suspend fun resetAllChanges() {
        preferences.clearTestLabPreferences()
        analyticsService.resetUser()
        Intercom.client().logout()
    }

    fun switchFeatureFlagValue(flag: FeatureFlag, value: Boolean) {
        viewModelScope.launch {
            // The reload starts only after the write returns, so featureFlags reflects the stored
            // value.
            localFeatureFlagDataSource.updateLocalFeatureFlagValue(flag.key.convert(), value)
            loadFeatureFlags()
        }
    }

    fun switchShouldOverrideFeatureFlagValues(shouldOverride: Boolean) {
        viewModelScope.launch {
            featureFlagRepository.setOverrideRemoteValues(shouldOverride)
            // Observers see the new state only after the repository call has finished.
            shouldOverrideFlags.value = shouldOverride
        }
    }

    /**
     * Saves the environment picked in the list as the server override. Picking the one already
     * selected changes nothing, so a saved custom URL is kept.
     */
    fun selectBuildType(type: TestLabEnvironmentType) {
        // Compares by buildType, preferring the live value and falling back to the
        // construction-time override. For example, picking Custom again while Custom is current
        // returns early.
        if (type.buildType == (buildTypeLiveData.value ?: selectedBuildType)?.buildType) return
        buildSettings.saveTestBuildType(type)
        buildTypeLiveData.value = type
    }

    /** Saves the URL typed for the custom environment; other environments keep their own. */
    fun saveCustomBaseUrl(url: String) {
        // buildTypeLiveData is left unchanged, and the URL is ignored unless Custom is the current
        // pick.
        if (buildTypeLiveData.value is TestLabEnvironmentType.Custom) {
            buildSettings.saveTestBuildType(TestLabEnvironmentType.Custom(url))
        }
    }
}
