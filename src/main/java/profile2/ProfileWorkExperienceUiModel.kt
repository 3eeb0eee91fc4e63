/*
 * Describes one employer entry with a start, an optional end and its job categories.
 */
package profile2

data class ProfileWorkExperienceUiModel(
    val companyName: String,
    val from: String,
    val till: String?,
    val jobCategories: ArrayList<JobCategoryUiModel>
)
