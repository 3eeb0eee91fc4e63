/*
 * Wraps a single nullable date entity read from the JSON "data" key.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class SavedDateEntity(
    @SerializedName("data")
    val data: NotifyAvailableShiftDateEntity?
)
