/*
 * Serializable reply whose flag tells whether the checked email exists.
 */
package app.auth.entities

import kotlinx.serialization.Serializable

@Serializable
data class EmailAlreadyExistsResponse(
    val exists: Boolean
)
