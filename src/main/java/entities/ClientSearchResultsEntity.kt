/*
 * Wraps a list of Client values under one serializable data field.
 */
package entities

import clientmodels.Client
import kotlinx.serialization.Serializable

@Serializable
public data class ClientSearchResultsEntity(
   val data: List<Client>,
)
