/*
 * Gson maps the JSON keys id and name onto this immutable pair.
 */
package works.temper.quatavan_core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

data class AppearanceModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
)
