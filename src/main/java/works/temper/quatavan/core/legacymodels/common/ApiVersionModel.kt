/*
 * Gson-bound pair of current and latest API version numbers, with the release kept as text.
 */
package works.temper.quatavan.core.legacymodels.common

import com.google.gson.annotations.SerializedName

data class ApiVersionModel(
    @SerializedName("current")
    val current: Int,
    @SerializedName("latest")
    val latest: Int,
    @SerializedName("released")
    val released: String
)
