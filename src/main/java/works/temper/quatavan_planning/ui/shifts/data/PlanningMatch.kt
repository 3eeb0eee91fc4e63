/*
 * Immutable data classes describe one planning match: its earnings, status, substitution,
 * cancellation, payment and fine details, with nested contractor and shift records.
 */
package works.temper.quatavan_planning.ui.shifts.data

import org.threeten.bp.OffsetDateTime

/**
 * Only the timestamps, bonus and substitutedBy are nullable; every other field must be supplied.
 * Generated equality compares all fields, nested shift included.
 */
data class PlanningMatch(
    val matchId: String,
    val netEarningsPerHour: Currency,
    val estimatedNetEarnings: Currency,
    val status: MatchStatus,
    val requestedSubstituteAt: OffsetDateTime?,
    val substitutionBonus: Double?,
    val substitutedBy: String?,
    val factoringRequested: Boolean,
    val appliedWithFactoringAllowed: Boolean,
    val cancellationPolicy: Int,
    val claimedCancelledFeeAt: OffsetDateTime?,
    val isLastMinuteCancellation: Boolean,
    val fineRemovedAt: OffsetDateTime?,
    val contractor: User,
    val shift: Shift,
    val createdAt: OffsetDateTime,
    val allowedAction: List<MatchAction>,
    val contract: String,
    val paymentState: PAYMENT_STATE,
    val fineState: PAYMENT_STATE

) {
    data class User(
        val id: String,
        val name: String
    )

    /**
     * The nested shift carries its own time window, hourly earnings and job alongside the match.
     */
    data class Shift(
        val id: String,
        val startsAt: OffsetDateTime,
        val endsAt: OffsetDateTime,
        val earningsPerHour: Currency,
        val job: Job,
        val substituteRequests: List<SubstituteRequest>

    ) {
        /**
         * The contractor is kept as a plain String next to the request id.
         */
        data class SubstituteRequest(
            val id: String,
            val contractor: String
        )
    }
}
