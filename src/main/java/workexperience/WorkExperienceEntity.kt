/*
 * Describes one work experience record carried as JSON, mapping snake_case keys to Kotlin
 * properties and turning both dates into LocalDateTime through LocalDateTimeSerializer.
 */
package workexperience

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import serializers.LocalDateTimeSerializer

/**
 * Only workExperienceId has a default, so only it may be left out; jobCategories and to accept
 * null but still need their keys.
 */
@Serializable
data class WorkExperienceEntity(
    @SerialName(value = "work_experience_id")
    val workExperienceId: Int? = null,
    @SerialName(value = "company_name")
    val companyName: String,
    @Serializable(with = LocalDateTimeSerializer::class)
    val from: LocalDateTime,
    @SerialName(value = "job_categories")
    val jobCategories: List<JobCategoryWorkExperienceEntity>?,
    @SerialName(value = "job_section_id")
    val telbeToId: Int,
    val location: String,
    @Serializable(with = LocalDateTimeSerializer::class)
    val to: LocalDateTime?
)
