package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The worker's shifts as api/v3/shifts returns them, under the "data" key.
 */
@Serializable
data class ShiftsResponse(
    @SerialName("data")
    val shifts: List<ShiftEntity>
)
