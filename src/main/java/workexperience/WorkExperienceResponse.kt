package workexperience

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Enclosing class-a pre Work Experience entitu.
 */
@Serializable
data class WorkExperienceResponse(
    @SerialName(value = "data")
    val workExperienceList: List<WorkExperienceEntity>
)
