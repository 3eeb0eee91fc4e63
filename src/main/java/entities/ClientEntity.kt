/*
 * Serializable client record in which every field, including the nested rating and links, may be
 * null.
 */
package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClientEntity(
        val id: String?,
        val name: String?,
        val rating: RatingEntity?,
        val links: LinksEntity?,
        val description: String?
) {

    @Serializable
    data class RatingEntity(val count: Int?, val average: Float?)

    @Serializable
    data class LinksEntity(@SerialName("hero_image") val heroImage: String?)
}
