/*
 * A display row for one experience, with fields already formatted as strings plus a present flag.
 */
package works.temper.jobapplication.ui

data class ExperienceItemUIModel(
    val categories: String,
    val company: String,
    val roles: String,
    val from: String,
    val to: String,
    val isPresent: Boolean = false
) : ExperienceUIModel()
