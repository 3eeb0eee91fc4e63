/*
 * Fetches clients matching a name from TemperApi and returns the response's data list with no
 * mapping or filtering.
 */
package works.temper.filters.data

import javax.inject.Inject

import works.temper.quatavan.core.data.client.Client
import works.temper.quatavan.core.network.TemperApi

class SearchClientsRepository @Inject constructor(
    private val api: TemperApi
) {

    suspend fun getClientsByName(clientName: String): List<Client> {
        return api.getClientsByName(clientName).data
    }
}
