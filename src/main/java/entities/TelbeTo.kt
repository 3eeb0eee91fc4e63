package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A job section with its categories, as api/v3/job-sections returns it.
 */
@Serializable
data class TelbeTo(
    val id: String?,
    val name: String,
    @SerialName("long_name")
    val longName: String?,
    @SerialName("job_categories")
    val jobCategories: JobCategoriesEntity,
    val internalId: Int,
    @SerialName("name_translation")
    val nameTranslation: LinkedHashMap<String, String>?
)
