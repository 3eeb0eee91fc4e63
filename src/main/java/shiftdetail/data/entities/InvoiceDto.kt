/*
 * Holds one invoice decoded by kotlinx.serialization, mapping snake_case keys onto properties.
 * Every field is nullable, so JSON null is accepted for each.
 */
package shiftdetail.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceDto(
    @SerialName("paid_at")
    val paidAt: String?,
    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("invoice_number")
    val invoiceNumber: String?,
    @SerialName("amount_payable")
    val amountPayable: EarningsDto?,
    val links: Links?
) {
    /**
     * Nested object holding the invoice's download reference.
     */
    @Serializable
    data class Links(
        val download: String?
    )
}
