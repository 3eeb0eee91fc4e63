/*
 * Gson maps a job category here; only name is nullable.
 */
package works.temper.quatavan_core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

data class JobCategoryModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("links")
    val links: Links,
) {
    /**
     * Holds the icon string read from the nested links object.
     */
    data class Links(
        @SerializedName("icon")
        val icon: String,
    )
}
