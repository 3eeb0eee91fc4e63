/*
 * Gathers one planning match: net hourly earnings, status, an optional substitute, the contractor
 * and shift, payment and fine states, and nullable checkout times and paid amount.
 */
package app.shift.model2

import java.time.OffsetDateTime

import works.temper.quatavan.planning.ui.shifts.data.MatchStatus
import works.temper.quatavan.planning.ui.shifts.data.PAYMENT_STATE

/**
 * paymentState and fineState share the PAYMENT_STATE type, so PaymentStateLookup.fromRawValue can
 * fill either one.
 */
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
)
