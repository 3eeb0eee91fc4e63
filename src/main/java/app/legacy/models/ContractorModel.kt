/*
 * Describes a contractor as seven scalar fields plus a nested Links object.
 * ContractorModelSerializer handles the outer type and LinksSerializer2 the nested one, and every
 * field is required on decode.
 */
package app.legacy.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ContractorModelSerializer::class)
data class ContractorModel(
    val id: String,
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    @SerialName("full_name")
    val fullName: String,
    @SerialName("birth_date")
    val birthDate: String,
    val age: Int,
    val bio: String,
    val links: Links
) {
    @Serializable(with = LinksSerializer2::class)
    data class Links(
        val self: String
    )
}
