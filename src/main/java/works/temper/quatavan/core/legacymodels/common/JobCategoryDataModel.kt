/*
 * Gson-mapped job category marked Java Serializable, so the TelbeToModel it holds must be
 * Serializable too.
 */
package works.temper.quatavan.core.legacymodels.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * telbeTo is read from the "job_section" key and defaults to null when built in Kotlin without it.
 */
data class JobCategoryDataModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("slug")
    val slug: String,

    @SerializedName("icon_path")
    val iconPath: String,

    @SerializedName("internal_id")
    val internalId: Int,

    @SerializedName("job_section")
    val telbeTo: TelbeToModel? = null,

    @SerializedName("needs_experience")
    val needsExperience: Boolean
) : Serializable
