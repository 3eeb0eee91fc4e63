/*
 * Stores how many filters are applied in a preferences DataStore and exposes the count as a
 * PreferencesFilter stream, which emits again after each set or remove edit.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * User preference data repository, all functions use the preferences DataStore
 */
class FilterPreferencesRepository(private val dataStore: DataStore<Preferences>) {

    /**
     * numberOfFiltersApplied is null when no count has been saved or after
     * removeFilterPreferences, so collectors must treat that case apart from zero.
     */
    val filtersFlow: Flow<PreferencesFilter> = dataStore.data.map {
        PreferencesFilter(
           numberOfFiltersApplied = it[FilterPreferencesKeys.NUMBER_OF_FILTERS_APPLIED.key]
        )
    }

    suspend fun setNumberOfFiltersApplied(value: Int) {
        dataStore.edit { preferences ->
            preferences[FilterPreferencesKeys.NUMBER_OF_FILTERS_APPLIED.key] = value
        }
    }

    suspend fun removeFilterPreferences() {
        dataStore.edit { preferences ->
            preferences.remove(FilterPreferencesKeys.NUMBER_OF_FILTERS_APPLIED.key)
        }
    }

}
