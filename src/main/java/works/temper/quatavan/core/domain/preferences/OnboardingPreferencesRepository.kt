package works.temper.quatavan.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import works.temper.quatavan.core.data.preferences.OnbordingPreferences
import works.temper.quatavan.core.preferences.PreferenceKeys

/**
 * Repository for accessing and updating onboarding-related preferences in the DataStore.
 *
 * @param dataStore The DataStore instance for storing preferences.
 */
class OnboardingPreferencesRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * Flow that emits the current onboarding preferences each time they are updated.
     */
    private val onboardingPreferencesFlow: Flow<OnbordingPreferences> = dataStore.data.map { preferences ->
        OnbordingPreferences(
            preferences[PreferenceKeys.Onboarding.visitedEducation] ?: false,
            preferences[PreferenceKeys.Onboarding.visitedWelcomeScreen] ?: false,
            preferences[PreferenceKeys.Onboarding.countrySelected] ?: false,
            preferences[PreferenceKeys.Onboarding.showWelcomeMessage] ?: false
        )
    }

    /**
     * Get the value of the "visited education" flag from the DataStore.
     *
     * @return The value of the "visited education" flag, or false if the flag is not set.
     */
    suspend fun visitedEducation() =
        onboardingPreferencesFlow.first().visitedEducation

    /**
     * Get the value of the "visited welcome screen" flag from the DataStore.
     *
     * @return The value of the "visited welcome screen" flag, or false if the flag is not set.
     */
    suspend fun visitedWelcomeScreen() =
        onboardingPreferencesFlow.first().visitedWelcomeScreen

    /**
     * Get the value of the "country selected" flag from the DataStore.
     *
     * @return The value of the "country selected" flag, or false if the flag is not set.
     */
    suspend fun countrySelected() =
        onboardingPreferencesFlow.first().countrySelected

    /**
     * Get the value of the "show welcome message" flag from the DataStore.
     *
     * @return The value of the "show welcome message" flag, or false if the flag is not set.
     */
    suspend fun showWelcomeMessage() =
        onboardingPreferencesFlow.first().showWelcomeMessage

    /**
     * Set the value of a boolean preference.
     *
     * @param key The key of the preference to set.
     * @param value The new value of the preference.
     */
    suspend fun updateBooleanPreference(key: Preferences.Key<Boolean>, value: Boolean) {
        // Accepts any Boolean key, not only the onboarding ones. Writing one of the four
        // onboarding keys changes what the matching getter returns. Any other key is stored but
        // never read by this class.
        dataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    /**
     * Sets the flag indicating whether the user has visited the education screen or not.
     *
     * @param visitedEducation true if the user has visited the education screen, false otherwise.
     */
    suspend fun setVisitedEducationFlag(visitedEducation: Boolean) {
        // Same atomic edit as above. The other three flags are left untouched, since only this one
        // key is assigned.
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.Onboarding.visitedEducation] = visitedEducation
        }
    }

    /**
     * Sets the flag indicating whether the welcome screen has been visited or not.
     *
     * @param visited true if the welcome screen has been visited, false otherwise.
     */
    suspend fun setVisitedWelcomeScreenFlag(visited: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.Onboarding.visitedWelcomeScreen] = visited
        }
    }

    /**
     * Sets the flag indicating whether a country has been selected in the onboarding flow.
     *
     * @param selected true if a country has been selected, false otherwise.
     */
    suspend fun setCountrySelectedFlag(selected: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.Onboarding.countrySelected] = selected
        }
    }

    /**
     * A missing key reads as false, so the welcome message stays off until this is called with
     * true. Passing false stores the same result as never setting it.
     */
    suspend fun setShowWelcomeMessageFlag(show: Boolean) {
        // The edit is an atomic read-modify-write. If the block throws, nothing is written and the
        // exception reaches the caller. Once the call returns, showWelcomeMessage() sees the new
        // value, because each getter takes the latest snapshot with first().
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.Onboarding.showWelcomeMessage] = show
        }
    }
}
