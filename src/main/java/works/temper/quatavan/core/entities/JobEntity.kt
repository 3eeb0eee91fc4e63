/*
 * Gson models for one job read from JSON. JobEntity holds a project, a category, an image link,
 * briefing text, skill and appearance lists and a report address, all nullable. Its nested classes
 * describe those sub-objects.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class JobEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("project")
    val project: ProjectEntity?,
    @SerializedName("category")
    val category: JobCategoryEntity?,
    @SerializedName("links")
    val links: LinksEntity?,
    @SerializedName("extra_briefing")
    val extraBriefing: String?,

    @SerializedName("skills")
    val skills: List<RequirementsEntity>?,
    @SerializedName("appearances")
    val appearances: List<RequirementsEntity>?,
    @SerializedName("report_at_address")
    val reportAtAddress: ReportAtAddressEntity?

    ) {
    data class LinksEntity(
        @SerializedName("hero_380_image")
        val hero380Image: String?
    )

    /**
     * Inside JobEntity, the category field resolves to this nested class, which carries only name,
     * and not to the package-level JobCategoryEntity.
     */
    data class JobCategoryEntity(
        @SerializedName("name")
        val name: String?
    )

    data class ReportAtAddressEntity(
        @SerializedName("line1")
        val line1: String?,
        @SerializedName("line2")
        val line2: String?,
        @SerializedName("geo")
        val geo: GeoLocationEntity?
    ) {
        /**
         * Either coordinate may be null, so check both before using the point.
         */
        data class GeoLocationEntity(
            @SerializedName("lat")
            val lat: Double?,
            @SerializedName("lon")
            val lon: Double?
        )
    }

    data class RequirementsEntity(
        @SerializedName("name")
        val name: String,
    )
}
