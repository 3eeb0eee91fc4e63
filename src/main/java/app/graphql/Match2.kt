/*
 * Holds a match's pay rate, estimated earnings, cancellation policy, creation time, status,
 * contract and shift. None of these fields is nullable.
 */
package app.graphql

import java.time.OffsetDateTime

import works.temper.core.apollo.type.MatchStatus

data class Match2(
    val netEarningsPerHour: NetEarningsPerHour,
    val estimatedNetEarnings: EstimatedNetEarnings,
    val cancellationPolicy: Int,
    val createdAt: OffsetDateTime,
    val status: MatchStatus,
    val contract: String,
    val shift: Shift
) {
    /**
     * Prints the label Match with snake_case field names, not the class name Match2.
     */
    override fun toString() =
        "Match(net_earnings_per_hour=$netEarningsPerHour, estimated_net_earnings=$estimatedNetEarnings" +
            ", cancellation_policy=$cancellationPolicy, created_at=$createdAt, status=$status" +
            ", contract=$contract, shift=$shift)"
}
