package entities

import clientmodels.ClientModel
import kotlinx.serialization.Serializable

/**
 * Decoding needs a "data" array; an empty array yields an empty list.
 */
@Serializable
public data class ClientSearchResultsEntity(
   val data: List<ClientModel>,
)
