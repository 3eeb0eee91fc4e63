/*
 * Holds a serializable postal address whose nine nullable text fields are encoded under their own
 * property names.
 */
package invoicedetails

import kotlinx.serialization.Serializable

@Serializable
data class AddressEntity(
    val line1: String?,
    val line2: String?,
    val line3: String?,
    val zipcode: String?,
    val city: String?,
    val street: String?,
    val number: String?,
    val extra: String?,
    val country: String?,
)
