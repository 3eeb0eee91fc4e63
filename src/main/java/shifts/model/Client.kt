/*
 * Describes a client with a rating, an optional hero image and an optional description.
 */
package shifts.model

data class Client(
    val id: String,
    val name: String,
    val rating: ShiftDistance,
    val hero_image: String?,
    val description: String?
)
