/*
 * Gson-mapped version info: current and latest are integers, and released is kept as an unparsed
 * string.
 */
package works.temper.quatavan_core.legacymodels.common

import com.google.gson.annotations.SerializedName

data class ApiVersionModel (
    @SerializedName("current")
    val current: Int,
    @SerializedName("latest")
    val latest: Int,
    @SerializedName("released")
    val released: String
)
