/*
 * Answers feature flag lookups from either a local or a Firebase app config, choosing the source
 * on each call from a test-lab preference that setOverrideRemoteValues writes. init prepares both
 * sources, local first. isEnabled fetches the chosen config on the IO dispatcher, looks up the
 * flag's key, and treats a missing value as disabled after logging an error.
 */
package works.temper.quatavan.core.featureflags.repositories

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseAppConfigDataSource
import works.temper.quatavan.core.featureflags.datasources.local.LocalAppConfigDataSource
import works.temper.quatavan.core.featureflags.flags.FeatureFlag

@Singleton
class DebugFeatureFlagRepository @Inject constructor(
    private val firebaseAppConfigDataSource: FirebaseAppConfigDataSource,
    private val localAppConfigDataSource: LocalAppConfigDataSource,
    private val testLabPreferencesRepository: TestLabPreferencesRepository,
    private val ioDispatcher: CoroutineDispatcher
) : FeatureFlagRepository {

    override suspend fun init() {
        localAppConfigDataSource.init()
        firebaseAppConfigDataSource.init()
    }

    /**
     * The override preference is read again on every call, so toggling it changes the source on
     * the next lookup without calling init again.
     */
    override suspend fun isEnabled(featureFlag: FeatureFlag): Boolean {
        val value = withContext(ioDispatcher) {

            // Local config replaces the remote values while the override preference is set
            val featureFlags = if (testLabPreferencesRepository.getShouldOverridePreferences()) {
                localAppConfigDataSource.getAppConfig()
            } else {
                firebaseAppConfigDataSource.getAppConfig()
            }.featureFlags

            return@withContext featureFlags[featureFlag.key]
        }
        if (value == null) {
            Timber.e("Value for feature flag ('$featureFlag') is not found")
        }
        // If the key is absent the value is null, so an error is logged and false is returned. A
        // stored false is returned as is, with no log.
        return value ?: false
    }

    /**
     * Persists the choice. Any later isEnabled call picks the local config when this is true and
     * the Firebase config when it is false.
     */
    suspend fun setOverrideRemoteValues(shouldOverrideRemoteValues: Boolean) {
        testLabPreferencesRepository.saveShouldOverridePreferences(shouldOverrideRemoteValues)
    }

    companion object {
        val SHOULD_OVERRIDE_PREF_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("shouldOverrideRemoteValues")
    }

}
