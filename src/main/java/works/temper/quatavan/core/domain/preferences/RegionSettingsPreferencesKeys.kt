/*
 * Exposes the String DataStore key of the cached region settings, taken from
 * PreferenceKeys.RegionSettings, as an enum entry.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.preferences.core.Preferences
import works.temper.quatavan.core.preferences.PreferenceKeys

enum class RegionSettingsPreferencesKeys(val key: Preferences.Key<String>) {
    REGION_SETTINGS_CACHE(PreferenceKeys.RegionSettings.regionSettings),
}
