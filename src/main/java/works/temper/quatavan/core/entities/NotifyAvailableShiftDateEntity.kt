/*
 * Holds one date as the raw string from the JSON "date" key, which may be null.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class NotifyAvailableShiftDateEntity(
    @SerializedName("date")
    val date: String?
)
