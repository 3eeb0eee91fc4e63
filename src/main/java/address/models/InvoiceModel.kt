/*
 * Serializable invoice record in which snake_case keys such as paid_at and amount_payable map to
 * camelCase properties, and every field may be null, including the nested download link.
 */
package address.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceModel (
    @SerialName(value="paid_at") val paidAt: String?,
    @SerialName(value="created_at") val createdAt: String?,
    @SerialName(value="invoice_number") val invoiceNumber: String?,
    @SerialName(value="amount_payable") val amountPayable: EarningsModel?,
    val links: Links?,
) {
    @Serializable
    data class Links(
        val download: String?
    ){}
}
