package app.legacy.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A job's category, nested under the "data" key as the response sends it.
 */
@Serializable
data class JobCategory(
    val data: JobCategoryDataModel
)

val JobCategorySerializer: KSerializer<JobCategory> = JobCategory.serializer()
