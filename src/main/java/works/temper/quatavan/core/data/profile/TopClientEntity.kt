/*
 * Gson-mapped client name with its completed checkout count; either may be null.
 */
package works.temper.quatavan.core.data.profile

import com.google.gson.annotations.SerializedName

data class TopClientEntity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("completed_checkouts")
    val completedCheckouts: Int?
)
