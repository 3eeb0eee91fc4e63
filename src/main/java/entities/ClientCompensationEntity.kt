/*
 * Holds one client compensation as serializable data and maps snake_case keys such as
 * amount_excluding_tax onto properties.
 */
package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClientCompensationEntity(
    val id: Int,
    val description: String,
    @SerialName("amount_excluding_tax")
    val amountExcludingTax: Int,
    val currency: String,
    @SerialName("tax_rate")
    val taxRate: Int
)
