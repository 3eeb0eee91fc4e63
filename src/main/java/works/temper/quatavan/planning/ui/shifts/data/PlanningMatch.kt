/*
 * Immutable model of one match between a contractor and a shift, with hourly net earnings, match
 * status, payment and fine states, checkout window and paid amount. The name of a substitute, the
 * checkout times and the paid amount may each be absent.
 */
package works.temper.quatavan.planning.ui.shifts.data

import app.shift.model2.Job
import java.time.OffsetDateTime

data class PlanningMatch(
    val matchId: String,
    val netEarningsPerHour: Currency,
    val status: MatchStatus,
    val substitutedBy: String?,
    val contractor: User,
    val shift: Shift,
    val paymentState: PAYMENT_STATE,
    val fineState: PAYMENT_STATE,
    val checkoutStartAt: OffsetDateTime?,
    val checkoutEndAt: OffsetDateTime?,
    val paidAmount: Double?
) {
    data class User(
        val id: String,
        val name: String
    )

    /**
     * Start and end times keep their UTC offset, and the job carries its client.
     */
    data class Shift(
        val id: String,
        val startsAt: OffsetDateTime,
        val endsAt: OffsetDateTime,
        val job: Job
    )
}
