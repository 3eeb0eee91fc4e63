/*
 * Serializable request body that carries the single email address to check.
 */
package app.auth.entities

import kotlinx.serialization.Serializable

@Serializable
data class EmailAlreadyExistsRequest(
    val email: String
)
