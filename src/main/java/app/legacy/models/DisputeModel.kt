/*
 * Defines a serializable record of a disputed checkout. It has three required string fields and a
 * nullable break value that is kept as a raw JSON primitive.
 */
package app.legacy.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@Serializable
@SerialName("works.temper.quatavan.core.legacymodels.common.DisputeModel")
data class DisputeModel(
    @SerialName("checkout_disputed_by_client_at")
    val checkoutDisputedByClientAt: String,

    @SerialName("start_at")
    val startAt: String,

    @SerialName("end_at")
    val endAt: String,

    @SerialName("minutes_break")
    val minutesBreak: JsonPrimitive?
)

/**
 * Exposes the plugin-generated serializer as a top-level value.
 */
val DisputeModelSerializer: KSerializer<DisputeModel> = DisputeModel.serializer()
