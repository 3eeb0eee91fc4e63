/*
 * Describes a job for kotlinx.serialization, with its category, image link, requirement lists and
 * reporting address with optional coordinates as nested serializable classes. No property has a
 * default, so each key must be present in the input even where its value may be null.
 */
package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobEntity(
    val id: String?,
    val project: ProjectEntity?,
    val category: JobCategoryEntity?,
    val links: LinksEntity?,
    val extraBriefing: String?,
    val skills: List<RequirementsEntity>?,
    val appearances: List<RequirementsEntity>?,
    val reportAtAddress: ReportAtAddressEntity?
) {
    /**
     * Uses a fixed serial name, and reads its map from the key name_translation; unlike name, the
     * map cannot be null.
     */
    @Serializable
    @SerialName("works.temper.quatavan.core.entities.JobEntity.JobCategoryEntity")
    data class JobCategoryEntity(
        val name: String?,
        @SerialName("name_translation")
        val nameTranslation: Map<String, String>
    )

    @Serializable
    data class LinksEntity(
        val hero380Image: String?
    )

    @Serializable
    data class RequirementsEntity(
        val name: String
    )

    @Serializable
    data class ReportAtAddressEntity(
        val line1: String?,
        val line2: String?,
        val city: String?,
        val geo: GeoLocationEntity?
    ) {
        @Serializable
        data class GeoLocationEntity(
            val lat: Double?,
            val lon: Double?
        )
    }
}
