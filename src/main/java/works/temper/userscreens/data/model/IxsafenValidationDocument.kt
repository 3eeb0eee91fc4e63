/*
 * Carries five nullable text fields from a document: its type, expiry date, birthday and the
 * holder's first and last name.
 */
package works.temper.userscreens.data.model

data class IxsafenValidationDocument(
    val type: String?,
    val expiryDate: String?,
    val birthday: String?,

    val firstName: String?,
    val lastName: String?,
)
