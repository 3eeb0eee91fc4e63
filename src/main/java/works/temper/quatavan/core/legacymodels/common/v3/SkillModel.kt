package works.temper.quatavan.core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

data class SkillModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
) {
    /** Lists of skills print as their names. */
    override fun toString(): String = name
}
