/*
 * Serializable holder for a single nullable date kept as a string.
 */
package entities

import kotlinx.serialization.Serializable

@Serializable
data class NotifyAvailableShiftDateEntity(
        val date: String?
)
