package works.temper.quatavan.core.data.shiftpreferences

import java.util.concurrent.TimeUnit
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.network.TemperApi

class ShiftPreferencesRepository(
    val temperApi: TemperApi,
    val mapper: ShiftPreferencesMapper,
    val cache: MemoryCache,
    val regionSettingsProvider: RegionSettingsProvider,
) {
    /**
     * Results are cached per region cache id for 4 hours (14,400 s). On a miss, the worker's
     * stored preferences are fetched, with the client they name.
     */
    suspend fun shiftPreferences(): ShiftPreferences =
        cache.put(
            id = regionSettingsProvider.getPreferencesCacheId(),
            expirationTime = TimeUnit.HOURS.toSeconds(4),
        ) {
            val preferences = temperApi.shiftPreferences()
            val client = preferences.data?.filter?.clientId
                ?.let { temperApi.getClientById(it).data.firstOrNull() }
            mapper(preferences, client)
        }

    suspend fun getDefaultShiftPreferences() = mapper.getDefaultShiftPreferences()
}
