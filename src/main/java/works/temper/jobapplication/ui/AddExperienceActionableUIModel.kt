/*
 * A list item that carries an action code and an optional missing category id.
 */
package works.temper.jobapplication.ui

data class AddExperienceActionableUIModel(
    val missingCategoryId: String?,
    val action: Int
) : ExperienceUIModel()
