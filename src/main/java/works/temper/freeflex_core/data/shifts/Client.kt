/*
 * Describes a client with a rating count and average, plus an optional hero image and description.
 */
package works.temper.freeflex_core.data.shifts

data class Client(
    val id: String,
    val name: String,
    val rating: Rating,
    val hero_image: String?,
    val description: String?
) {
    data class Rating(
        val count: Int,
        val average: Float
    )
}
