/*
 * Serializable address suggestion; all five fields are required and keep their Kotlin names.
 */
package address.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressAutoComplete(
    val value: String,
    val label: String,
    val description: String,
    val precision: AddressPrecision,
    val context: String,
)
