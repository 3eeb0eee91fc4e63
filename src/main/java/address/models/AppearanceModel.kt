/*
 * Serializable record pairing a string id with a name.
 */
package address.models

import kotlinx.serialization.Serializable

@Serializable
data class AppearanceModel(
    val id: String,
    val name: String,
)
