/*
 * Immutable match record: hourly and estimated net earnings, cancellation policy, creation time,
 * status, contract and the matched shift.
 */
package app.job.model

import java.time.OffsetDateTime
import works.temper.shiftdetail.data.MatchDetail.Status

data class MatchDetail(
    val netEarningsPerHour: NetEarningsPerHour,
    val estimatedNetEarnings: Double,
    val cancellationPolicy: Int,
    val matchCreatedAt: OffsetDateTime,
    val status: Status,
    val contract: String,
    val shift: Shift
)
