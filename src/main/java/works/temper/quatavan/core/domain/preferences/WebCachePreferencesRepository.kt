/*
 * Stores and reads one boolean flag in a Preferences DataStore. The save method writes it inside
 * an edit transaction. The getter reads it from a flow that maps each DataStore snapshot into
 * WebCachePreferences.
 */
package works.temper.quatavan.core.domain.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import works.temper.quatavan.core.data.preferences.WebCachePreferences
import works.temper.quatavan.core.preferences.PreferenceKeys

class WebCachePreferencesRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * A missing key maps to false, so a flag that was never saved reads as false rather than null.
     */
    private val webCachePreferencesFlow: Flow<WebCachePreferences> = dataStore.data
        .map { preferences: Preferences ->
            WebCachePreferences(
                preferenceWebCacheStored = preferences[PreferenceKeys.Cache.preferenceWebCacheStored]
                    ?: false,
            )
        }

    suspend fun saveWebCacheStoredFlag(cache: Boolean) {
        dataStore.edit { settings ->
            settings[PreferenceKeys.Cache.preferenceWebCacheStored] = cache
        }
    }

    suspend fun getWebCacheStoredFlag(): Boolean {
        // first() suspends until DataStore emits its current snapshot, then stops collecting, so
        // each call reads the latest stored value.
        return webCachePreferencesFlow.first().preferenceWebCacheStored
    }
}
