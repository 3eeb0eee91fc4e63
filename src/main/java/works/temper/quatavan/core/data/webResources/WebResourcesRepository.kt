/*
 * Hands back TemperApi's string-to-string web resource map unchanged; failures from the call reach
 * the caller.
 */
package works.temper.quatavan.core.data.webResources

import javax.inject.Inject

import works.temper.quatavan.core.network.TemperApi

class WebResourcesRepository @Inject constructor(
    private val temperApi: TemperApi
) {
    suspend fun getWebResources(): Map<String, String> {
        return temperApi.getWebResources()
    }
}
