/*
 * Fetches shift preferences from the API and maps them into ShiftPreferences through a memory
 * cache entry under a fixed key.
 */
package works.temper.freeflex_core.data.shiftpreferences

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import works.temper.core.cache.MemoryCache
import works.temper.freeflex_core.network.TemperApi

class ShiftPreferencesRepository @Inject constructor(
    private val temperApi: TemperApi,
    private val mapper: ShiftPreferencesMapper,
    private val cache: MemoryCache
) {
    suspend fun shiftPreferences(): ShiftPreferences {
        // The loader lambda is handed to the cache along with the key and 14400 seconds (four
        // hours).
        return cache.put(
            "works.temper.shift_preferences",
            TimeUnit.HOURS.toSeconds(4)
        ) {
            mapper(temperApi.shiftPreferences())
        }
    }
}
