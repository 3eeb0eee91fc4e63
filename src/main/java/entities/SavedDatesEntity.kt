/*
 * Serializable wrapper whose data field is a nullable list of notify-available shift dates.
 */
package entities

import kotlinx.serialization.Serializable

@Serializable
data class SavedDatesEntity(
    val data: List<NotifyAvailableShiftDateEntity>?
)
