package works.temper.designsystem.xml.negotiation

import java.time.OffsetDateTime

/** One shift of a negotiation: its times and the client's and the negotiated hourly rates. */
data class NegotiationItemUIModel(
    val shiftId: String,
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val currency: String,
    val clientEarningsPerHour: Double,
    val negotiatedEarningsPerHour: Double,
    val isNegotiationAllowed: Boolean,
    val substituteId: String? = null,
) : NegotiationUIModel
