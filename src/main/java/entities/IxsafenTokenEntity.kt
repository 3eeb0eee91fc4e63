/*
 * Holds a single non-null token string in a serializable wrapper.
 */
package entities

import kotlinx.serialization.Serializable

@Serializable
data class IxsafenTokenEntity(
   val token: String
)
