/*
 * Gson model holding the list of shifts found under the JSON key "data".
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class ShiftListEntity(
    @SerializedName("data")
    var data: List<ShiftEntity>
)
