/*
 * Reads and writes debug feature flag overrides in a Preferences DataStore: one switch saying
 * whether overrides apply, plus one boolean per flag key. Reads take the store's first emitted
 * snapshot, and a missing key counts as false.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import works.temper.quatavan.core.data.preferences.TestLabPreferences
import works.temper.quatavan.core.featureflags.FeatureFlagList
import works.temper.quatavan.core.featureflags.repositories.DebugFeatureFlagRepository
import javax.inject.Inject

class TestLabPreferencesRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * Maps each snapshot to TestLabPreferences; the override field stays null until the key is
     * first written.
     */
    private val testLabPreferencesPreferencesFlow: Flow<TestLabPreferences> = dataStore.data
        .map { preferences ->
            TestLabPreferences(
                shouldOverridePreference = preferences[DebugFeatureFlagRepository.SHOULD_OVERRIDE_PREF_KEY]
            )
        }

    suspend fun clearTestLabPreferences() {
        // Removes the switch and every key in FeatureFlagList inside one edit, so DataStore
        // applies all removals together.
        dataStore.edit { preferences ->
            preferences.remove(DebugFeatureFlagRepository.SHOULD_OVERRIDE_PREF_KEY)
            FeatureFlagList.all.forEach { flag ->
                preferences.remove(booleanPreferencesKey(flag.key))
            }
        }
    }

    suspend fun saveShouldOverridePreferences(shouldOverridePreferences: Boolean) {
        dataStore
            .edit { preferences ->
                preferences[DebugFeatureFlagRepository.SHOULD_OVERRIDE_PREF_KEY] =
                    shouldOverridePreferences
            }
    }

    suspend fun getShouldOverridePreferences() : Boolean {
        // A null switch (never saved, or cleared) becomes false, so overrides are off by default.
        return testLabPreferencesPreferencesFlow.first().shouldOverridePreference ?: false
    }

    /**
     * Reads the raw snapshot rather than the mapped flow, because flag keys are not part of
     * TestLabPreferences.
     */
    suspend fun getFeatureFlagValueForKey(key: Preferences.Key<Boolean>): Boolean = dataStore.data.first()[key] ?: false

    suspend fun saveFeatureFlagValue(key: Preferences.Key<Boolean>, value: Boolean) {
        dataStore.edit { preferences ->
            preferences[key] = value
        }
    }
}
