/*
 * Holds one parsed planning match and gives it value semantics. hashCode and equals both cover all
 * twelve properties, so two instances with equal property values compare equal and hash alike.
 * toString labels each value with its JSON field name.
 */
package app.graphql.fragments

import java.time.OffsetDateTime
import works.temper.core.apollo.type.MatchStatus
import works.temper.core.apollo.type.PaymentState

class PlanningMatchFragment(
    val matchId: String,
    val netEarningsPerHour: Category,
    val status: MatchStatus,
    val claimedCancellationFeeAt: OffsetDateTime?,
    val substitutedBy: SubstitutedBy?,
    val contractor: ClientLinksSerializer,
    val shift: Shift,
    val paymentState: PaymentState,
    val fineState: PaymentState,
    val checkoutStart: OffsetDateTime?,
    val checkoutEnd: OffsetDateTime?,
    val invoices: ArrayList<ExperienceLevelDto>
) {
    /**
     * Folds the properties in constructor order with the multiply-by-31 step, and a null property
     * contributes 0. Int overflow simply wraps, which keeps the result within Int.
     */
    override fun hashCode(): Int {
        var result = matchId.hashCode()
        result = result*31 + netEarningsPerHour.hashCode()
        result = result*31 + status.hashCode()
        result = result*31 + (claimedCancellationFeeAt?.hashCode() ?: 0)
        result = result*31 + (substitutedBy?.hashCode() ?: 0)
        result = result*31 + contractor.hashCode()
        result = result*31 + shift.hashCode()
        result = result*31 + paymentState.hashCode()
        result = result*31 + fineState.hashCode()
        result = result*31 + (checkoutStart?.hashCode() ?: 0)
        result = result*31 + (checkoutEnd?.hashCode() ?: 0)
        // invoices is a mutable ArrayList whose contents feed the hash. Adding to it after the
        // fragment is used as a HashMap key or HashSet element changes the fragment's hash.
        result = result*31 + invoices.hashCode()
        return result
    }
    /**
     * Checks identity first, then compares each property with ==. That calls equals on non-null
     * values and treats two nulls as equal, which matches the 0 that hashCode uses for nulls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanningMatchFragment) return false
        if (this.matchId != other.matchId) return false
        if (this.netEarningsPerHour != other.netEarningsPerHour) return false
        if (this.status != other.status) return false
        if (this.claimedCancellationFeeAt != other.claimedCancellationFeeAt) return false
        if (this.substitutedBy != other.substitutedBy) return false
        if (this.contractor != other.contractor) return false
        if (this.shift != other.shift) return false
        if (this.paymentState != other.paymentState) return false
        if (this.fineState != other.fineState) return false
        if (this.checkoutStart != other.checkoutStart) return false
        if (this.checkoutEnd != other.checkoutEnd) return false
        if (this.invoices != other.invoices) return false
        return true
    }
    /**
     * The labels use the JSON names, for example id= for matchId, so log output can be matched
     * against the response fields.
     */
    override fun toString(): String {
        return "PlanningMatchFragment(id=$matchId, net_earnings_per_hour=$netEarningsPerHour, status=$status, " +
                "claimed_cancellation_fee_at=$claimedCancellationFeeAt, substituted_by=$substitutedBy, " +
                "contractor=$contractor, shift=$shift, payment_state=$paymentState, fine_state=$fineState, " +
                "checkout_start=$checkoutStart, checkout_end=$checkoutEnd, invoices=$invoices)"
    }
}
