/*
 * Holds a user's id, name, optional IBAN and optional home address made of a house number and zip
 * code.
 */
package works.temper.quatavan.core.data.user

data class UserDetail(
    val id: String,
    val name: String,
    val IBAN: String?,
    val homeAddress: HomeAddress?,
) {
    data class HomeAddress(
        val number: String,
        val zipCode: String,
    )
}
