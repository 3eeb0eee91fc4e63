/*
 * Gson maps invoice JSON here, and every property is nullable, so any key may be absent; paid_at
 * and created_at stay raw strings, and amount_payable reuses EarningsModel.
 */
package works.temper.quatavan_core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

data class InvoiceModel(
    @SerializedName("paid_at")
    val paidAt: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("invoice_number")
    val invoiceNumber: String?,
    @SerializedName("amount_payable")
    val amountPayable: EarningsModel?,
    @SerializedName("links")
    val links: Links?,
) {
    /**
     * Wraps the optional download string from the links object.
     */
    data class Links(
        @SerializedName("download")
        val download: String?,
    )
}
