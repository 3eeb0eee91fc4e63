package workexperience

import kotlinx.serialization.Serializable

/**
 * Job Category idek s ktorymi pracoe v pracovnych skusenostiach.
 */
@Serializable
data class JobCategoryWorkExperienceEntity(
    val id: Int
)
