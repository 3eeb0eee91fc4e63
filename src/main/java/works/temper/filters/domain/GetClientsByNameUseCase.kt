/*
 * Runs client search by name as a callable use case, passing the name to SearchClientsRepository
 * and returning its list unchanged.
 */
package works.temper.filters.domain

import javax.inject.Inject
import works.temper.filters.data.SearchClientsRepository
import works.temper.quatavan.core.data.client.Client

class GetClientsByNameUseCase @Inject constructor(
    private val searchClientsRepository: SearchClientsRepository
) {

    suspend operator fun invoke(clientName: String): List<Client> {
        return searchClientsRepository.getClientsByName(clientName)
    }
}
