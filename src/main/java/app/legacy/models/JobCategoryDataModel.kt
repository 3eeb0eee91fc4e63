package app.legacy.models

import kotlinx.serialization.Serializable

/**
 * Every key but job_section is required; JobCategoryDataModelSerializer reads them.
 */
@Serializable(with = JobCategoryDataModelSerializer::class)
data class JobCategoryDataModel(
    val id: String,
    val name: String,
    val slug: String,
    val iconPath: String,
    val internalId: Int,
    val telbeTo: TelbeTo? = null,
    val needsExperience: Boolean
)
