/*
 * Describes an invoice read from JSON. Every field is nullable, so callers must handle any missing
 * key. The payable amount reuses EarningsModel.
 */
package works.temper.quatavan.core.legacymodels.common.v3

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InvoiceModel(
    @SerializedName("paid_at")
    val paidAt:String?,
    @SerializedName("created_at")
    val createdAt:String?,
    @SerializedName("invoice_number")
    val invoiceNumber:String?,
    @SerializedName("amount_payable")
    val amountPayable:EarningsModel?,
    @SerializedName("links")
    val links:Links?
){
    /**
     * download stays nullable even when links itself is present.
     */
    @Keep
    data class Links(
        @SerializedName("download")
        val download:String?
    )
}
