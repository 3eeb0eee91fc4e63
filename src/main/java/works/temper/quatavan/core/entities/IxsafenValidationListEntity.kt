/*
 * Gson maps the JSON "data" array into a list of validation entities; the list type is non-null.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class IxsafenValidationListEntity(
    @SerializedName("data")
    val data: List<ValidationEntity>
)
