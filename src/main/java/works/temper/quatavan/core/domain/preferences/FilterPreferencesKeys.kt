/*
 * Holds the Int DataStore key for the count of applied filters; its key string is written here,
 * not in PreferenceKeys.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

enum class FilterPreferencesKeys(val key: Preferences.Key<Int>) {
    NUMBER_OF_FILTERS_APPLIED(intPreferencesKey("works.temper.temper_android.numberOfFiltersApplied")),
}
