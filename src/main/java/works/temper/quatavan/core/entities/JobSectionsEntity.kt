/*
 * Gson wrapper for a JSON response whose data array holds TelbeToEntity items.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class JobSectionsEntity(
    @SerializedName("data")
    val data: List<TelbeToEntity>,
)
