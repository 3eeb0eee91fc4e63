package entities

import kotlinx.serialization.Serializable

/**
 * Saved shift filters as the API sends them; ShiftFiltersEntitySerializer holds the snake_case keys.
 * Every key is required, though values may be null.
 */
@Serializable(with = ShiftFiltersEntitySerializer::class)
data class ShiftFiltersEntity(
    val earliestStartTime: String?,
    val categories: List<String>?,
    val client: String?,
    val distance: FilterDistanceEntity?,
    val hourlyRate: Float?,
    val requiredLanguage: String?,
    val noApplicants: Boolean?,
    val fewApplicants: Boolean?,
    val manyApplicants: Boolean?,
    val workedWithClientBefore: Boolean?,
    val hasSubstitutedOpenings: Boolean?,
    val inZenlenia: Boolean?,
    val savedSearchId: String?
)
