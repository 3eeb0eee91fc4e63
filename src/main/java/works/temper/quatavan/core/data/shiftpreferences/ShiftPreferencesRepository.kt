package works.temper.quatavan.core.data.shiftpreferences

import app.worker.api.WorkerApi
import java.util.concurrent.TimeUnit
import logging.AppLogger
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.cache.ShiftCache

class ShiftPreferencesRepository(
    val temperApi: WorkerApi,
    val mapper: ShiftPreferencesMapper,
    val cache: ShiftCache,
    val regionSettingsProvider: RegionSettingsProvider,
    val logger: AppLogger,
) {
    /**
     * Results are cached per region cache id for 4 hours (14,400 s). On a miss, the selected
     * country's default preferences are stored.
     */
    suspend fun shiftPreferences() =
        cache.getOrFetch(
            id = regionSettingsProvider.getPreferencesCacheId(),
            ttlSeconds = TimeUnit.HOURS.toSeconds(4),
            fetcher = { mapper.getDefaultShiftPreferences() },
        )
}
