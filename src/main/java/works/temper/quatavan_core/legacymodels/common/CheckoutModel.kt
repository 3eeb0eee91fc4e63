/*
 * Gson model of a checkout, where the timestamps stay raw strings and the break is a whole number
 * of minutes.
 */
package works.temper.quatavan_core.legacymodels.common

import com.google.gson.annotations.SerializedName

/**
 * Because acceptedAt is typed Any?, it holds whatever JSON value arrives, or null; dispute is also
 * nullable.
 */
data class CheckoutModel(
    @SerializedName("checkout_by_contractor_at")
    val checkoutByContractorAt: String,
    @SerializedName("start_at")
    val startAt: String,
    @SerializedName("end_at")
    val endAt: String,
    @SerializedName("minutes_break")
    val minutesBreak: Int,
    @SerializedName("accepted_at")
    val acceptedAt: Any?,
    @SerializedName("dispute")
    val dispute: DisputeModel?
)
