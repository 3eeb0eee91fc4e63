/*
 * Wraps the name of a job category listed on a work experience entry.
 */
package profile2

data class JobCategoryUiModel(
    val name: String
)
