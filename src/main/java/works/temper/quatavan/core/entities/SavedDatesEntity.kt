/*
 * Wraps a nullable list of date entities read from the JSON "data" key.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class SavedDatesEntity(
    @SerializedName("data")
    val data: List<NotifyAvailableShiftDateEntity>?
)
