/*
 * Pairs an id with a name as a plain value type.
 */
package works.temper.jobapplication.data

data class MissingExperience(
    val id: String,
    val name: String
)
