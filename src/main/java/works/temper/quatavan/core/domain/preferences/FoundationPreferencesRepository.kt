/*
 * Stores and reads, as a string in a preferences DataStore, the time a foundation banner was last
 * shown. Writes run in an edit transaction. Reads map the current preferences to a
 * FoundationPreferences snapshot and take only its first emission, so callers get the value at
 * call time rather than a stream.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import works.temper.quatavan.core.data.preferences.FoundationPreferences
import works.temper.quatavan.core.preferences.PreferenceKeys

/**
 * Foundation-specific preferences repository
 */
class FoundationPreferencesRepository @Inject constructor(private val dataStore: DataStore<Preferences>) {
    /**
     * Rebuilt on each DataStore emission; the key has no default, so an unset value maps to null.
     */
    private val foundationPreferencesFlow = dataStore.data.map { preferences ->
        FoundationPreferences(foundationBannerLastShown = preferences[PreferenceKeys.Foundation.foundationBannerLastShown])
    }

    /**
     * The string is stored as given and its format is not checked, so every reader must agree on
     * how it is encoded.
     */
    suspend fun setFoundationLastShownTimeValue(foundationLastShown: String) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.Foundation.foundationBannerLastShown] = foundationLastShown
        }
    }

    suspend fun getFoundationBannerLastShownTime(): String? {
        val foundationPreferences = foundationPreferencesFlow.first()
        return foundationPreferences.foundationBannerLastShown
    }
}
