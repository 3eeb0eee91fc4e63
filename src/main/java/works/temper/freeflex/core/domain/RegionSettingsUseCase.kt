/*
 * Fetches region settings from the server environment and stores them in the
 * RegionSettingsProvider's cache.
 */
package works.temper.freeflex.core.domain

import works.temper.freeflex.core.RegionSettingsProvider
import works.temper.freeflex.core.data.serverEnvironment.ServerEnvironmentRepository

class RegionSettingsUseCase internal constructor(
    private val serverEnvironmentRepository: ServerEnvironmentRepository,
    private val regionSettingsProvider: RegionSettingsProvider,
) {
    /**
     * Returns nothing, so callers read the new values through RegionSettingsProvider. By default
     * only the routes and features keys are requested.
     */
    suspend fun getRegionSettings(keys: List<String> = defaultSettingKeys) {
        val regionSettings = serverEnvironmentRepository.getRegionSettings(keys)
        regionSettingsProvider.updateCachedRegionSettings(regionSettings)
    }

    private companion object {
        private val defaultSettingKeys = listOf("routes", "features")
    }
}
