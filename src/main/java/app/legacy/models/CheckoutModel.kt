/*
 * Holds one checkout record with JSON keys set by SerialName. Encoding and decoding go through
 * CheckoutModelSerializer, whose element indices follow this constructor's parameter order.
 */
package app.legacy.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@Serializable(with = CheckoutModelSerializer::class)
data class CheckoutModel(
    @SerialName("checkout_by_contractor_at")
    val checkoutByContractorAt: String,
    @SerialName("start_at")
    val startAt: String,
    @SerialName("end_at")
    val endAt: String,
    @SerialName("minutes_break")
    val minutesBreak: Int,
    @SerialName("accepted_at")
    val acceptedAt: JsonPrimitive?,
    val dispute: DisputeModel?
)
