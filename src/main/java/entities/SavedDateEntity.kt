/*
 * Serializable wrapper holding one optional notify-available shift date under data.
 */
package entities

import kotlinx.serialization.Serializable

@Serializable
data class SavedDateEntity(
    val data: NotifyAvailableShiftDateEntity?
)
