package works.temper.quatavan.core.data.shifts

/**
 * The job a shift in the explore feed belongs to; skills and appearances are their names.
 */
data class Job(
    val id: String,
    val project: Project,
    val category: Category,
    val imageUrl: String?,
    val extraBriefing: String?,
    val skills: List<String>,
    val appearances: List<String>,
    val reportAtAddress: ReportAtAddress,
) {
    data class Category(val name: String)

    data class ReportAtAddress(
        val line1: String,
        val line2: String,
        val geoLocation: GeoLocation,
    ) {
        data class GeoLocation(val lat: Double, val lon: Double)
    }
}
