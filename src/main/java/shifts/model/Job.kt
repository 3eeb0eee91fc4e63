/*
 * Describes a job through its project, its category, an optional image and description, untyped
 * skills and appearances lists, and the address to report at.
 */
package shifts.model

data class Job(
    val id: String,
    val project: Project,
    val category: Category,
    val hero_380_image: String?,
    val jobDescription: String?,
    val skills: List<*>,
    val appearances: List<*>,
    val reportAtAddress: ReportAtAddress,
)
