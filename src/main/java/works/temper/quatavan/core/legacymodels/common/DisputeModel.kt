/*
 * Gson-mapped dispute of a checkout, keeping its timestamps as raw strings.
 */
package works.temper.quatavan.core.legacymodels.common

import com.google.gson.annotations.SerializedName

/**
 * minutesBreak is typed Any?, so Gson accepts any JSON value type there, or null.
 */
data class DisputeModel(
    @SerializedName(value = "checkout_disputed_by_client_at")
    val checkoutDisputedByClientAt: String,

    @SerializedName(value = "start_at")
    val startAt: String,

    @SerializedName(value = "end_at")
    val endAt: String,

    @SerializedName(value = "minutes_break")
    val minutesBreak: Any?
)
