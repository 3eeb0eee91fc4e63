/*
 * Holds a client's id, name, description, optional rating summary and hero image link; every field
 * is nullable.
 */
package works.temper.quatavan_core.entities

data class ClientEntity(
    val id: String?,
    val name: String?,
    val rating: RatingEntity?,
    val links: LinksEntity?,
    val description: String?,

    ) {
    data class RatingEntity(
        val count: Int?,
        val average: Float?,
    )

    data class LinksEntity(
        val hero_image: String?,
    )


}
