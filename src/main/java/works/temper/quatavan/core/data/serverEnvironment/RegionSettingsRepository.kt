/*
 * Fetches region settings from the Temper API and passes the raw response through the injected
 * mapper, so callers get the mapped RegionSettings instead of the API's own response.
 */
package works.temper.quatavan.core.data.serverEnvironment

import api.serializers.regionsettings.RegionSettings
import javax.inject.Inject
import works.temper.quatavan.core.network.TemperApi

class RegionSettingsRepository @Inject constructor(
    private val temperApi: TemperApi,
    private val mapper: RegionSettingsMapper,
) {

    /**
     * headerRequests is forwarded unchanged as the include[] parameters.
     */
    suspend fun getRegionSettings(headerRequests: List<String>): RegionSettings =
        mapper(temperApi.getRegionSettings(headerRequests))
}
