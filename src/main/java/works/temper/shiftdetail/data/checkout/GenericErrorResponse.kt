/*
 * Error body parsed by Gson, which matches JSON keys through the SerializedName annotations; any
 * key missing from the JSON leaves its field null.
 */
package works.temper.shiftdetail.data.checkout

import com.google.gson.annotations.SerializedName

data class GenericErrorResponse(
    @SerializedName("type") val type: CheckoutErrorType?,
    @SerializedName("message") val message: String?,
    @SerializedName("reason_key") val reasonKey: ReasonKey?,
) {
    enum class CheckoutErrorType

    /**
     * Gson reads an unlisted reason string as null.
     */
    enum class ReasonKey {
        @SerializedName("checkout.payment_details_are_unavailable")
        CHECKOUT_PAYMENT_INFORMATION_NOT_FOUND,
    }
}
