package works.temper.quatavan.core.domain

import javax.inject.Inject

import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.serverEnvironment.RegionSettingsRepository

/**
 * The purpose of this use case is to retrieve the settings from a specific region.
 * They will be cached and provided to the client through the
 * [RegionSettingsProvider].
 */
class GetRegionSettingsUseCase @Inject constructor(
    private val regionSettingsRepository: RegionSettingsRepository,
    private val regionSettingsProvider: RegionSettingsProvider
) {
    suspend operator fun invoke(include: List<String>) {
        val newRegionSettings = regionSettingsRepository.getRegionSettings(include)
        // The cache is updated only after the fetch returns; if the fetch throws, the old cached
        // settings stay and the exception reaches the caller.
        regionSettingsProvider.updateCachedRegionSettings(newRegionSettings)
    }

    companion object {
        private const val INCLUDE_REGION_ROUTES = "routes"
        private const val INCLUDE_REGION_FEATURES = "features"

        /**
         * Requests both routes and features, i.e. ["routes", "features"].
         */
        val DEFAULT_SETTINGS_PARAMETERS =
            listOf(INCLUDE_REGION_ROUTES, INCLUDE_REGION_FEATURES)
    }
}
