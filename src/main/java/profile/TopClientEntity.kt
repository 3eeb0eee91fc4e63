/*
 * Pairs a client name with a completed-checkout count.
 */
package profile

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * completedCheckouts maps to the completed_checkouts key.
 */
@Serializable
data class TopClientEntity(
    val name: String?,
    @SerialName("completed_checkouts")
    val completedCheckouts: Int?
)
