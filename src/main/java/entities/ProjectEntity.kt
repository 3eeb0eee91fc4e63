/*
 * Pairs a nullable id string with a nullable nested ClientEntity.
 */
package entities

import kotlinx.serialization.Serializable

@Serializable
data class ProjectEntity(
    val id: String?,
    val client: ClientEntity?
)
