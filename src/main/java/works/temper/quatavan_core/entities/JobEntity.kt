/*
 * Immutable data holders describe a job, its category, links, requirement lists and report
 * address; all properties are nullable except requirement names.
 */
package works.temper.quatavan_core.entities

data class JobEntity (
    val id: String?,
    val project: ProjectEntity?,
    val category: JobCategoryEntity?,
    val links: LinksEntity?,
    val extra_briefing: String?,
    val skills: List<RequirementsEntity>?,
    val appearances: List<RequirementsEntity>?,
    val report_at_address: ReportAtAddressEntity?
) {
    data class JobCategoryEntity(
        val name: String?,
        val name_translation: TranslationEntity?
    )

    data class LinksEntity(
        val hero_380_image: String?
    )

    /**
     * Shared by both the skills and appearances lists.
     */
    data class RequirementsEntity(val name: String)

    data class ReportAtAddressEntity(
        val line1: String?,
        val line2: String?,
        val geo: GeoLocationEntity?
    ) {
        /**
         * lat and lon may each be null independently.
         */
        data class GeoLocationEntity(val lat: Double?, val lon: Double?)
    }
}
