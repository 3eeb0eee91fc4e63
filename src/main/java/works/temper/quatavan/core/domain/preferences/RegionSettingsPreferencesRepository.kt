/*
 * Caches RegionSettings as a JSON string in a preferences DataStore. Saving encodes the object
 * with the RegionSettings serializer and writes one key. Reading takes the current snapshot and
 * decodes it back, and removal drops the key so the next read returns null.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import dto.PreferencesRegionSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import api.serializers.regionsettings.RegionSettings

/**
 * User preference data repository, all functions use the preferences DataStore
 */
class RegionSettingsPreferencesRepository(private val dataStore: DataStore<Preferences>) {

    private val regionSettingsFlow: Flow<PreferencesRegionSettings> = dataStore.data.map {
        PreferencesRegionSettings(
            regionSettings = it[RegionSettingsPreferencesKeys.REGION_SETTINGS_CACHE.key]
        )
    }

    suspend fun saveRegionSettingsCache(regionSettings: RegionSettings) {
        // Encoding happens before edit, so the transaction only writes a string that is already
        // built.
        val regionSettingsJson = Json.encodeToString(RegionSettings.serializer(), regionSettings)
        dataStore.edit { preferences ->
            preferences[RegionSettingsPreferencesKeys.REGION_SETTINGS_CACHE.key] = regionSettingsJson
        }
    }

    suspend fun getRegionSettingsCache(): RegionSettings? {
        val regionSettingsJson = regionSettingsFlow.first().regionSettings
        if (regionSettingsJson != null) {
            // Decoding uses the same serializer as saving; a stored string that is not valid JSON
            // for RegionSettings makes this call throw instead of returning null.
            return Json.decodeFromString(RegionSettings.serializer(), regionSettingsJson)
        }
        return null
    }

    suspend fun removeRegionSettingsCache() {
        dataStore.edit { preferences ->
            preferences.remove(RegionSettingsPreferencesKeys.REGION_SETTINGS_CACHE.key)
        }
    }

}
