/*
 * Converts GraphQL planning match fragments into PlanningMatch models. The public invoke builds
 * one model per fragment, copying fields directly, and private transform extensions turn the
 * nested shift, job, client and currency fragments into model types. Status and payment strings
 * are read from each fragment enum's rawValue and passed to the matching safeValueOf.
 */
package works.temper.quatavan.planning.ui.shifts.data

import app.shift.model2.Client
import app.shift.model2.Job
import javax.inject.Inject
import works.temper.core.apollo.fragment.CurrencyFragment
import works.temper.core.apollo.fragment.PlanningMatchFragment
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.logging.TemperLogger

class PlanningMatchDataMapper @Inject constructor(logger: TemperLogger) : DataMapper(logger) {
    /**
     * Keeps input order, and an empty list gives an empty list; substitutedBy stays null unless
     * both the substitution and its contractor are present.
     */
    operator fun invoke(e: List<PlanningMatchFragment>): List<PlanningMatch> =
        e.map { match ->
            PlanningMatch(
                matchId = match.id,
                netEarningsPerHour = match.net_earnings_per_hour.currencyFragment.transform(),
                status = MatchStatus.safeValueOf(match.status.rawValue),
                shift = match.shift.transform(),
                substitutedBy = match.substituted_by?.contractor?.name,
                contractor = PlanningMatch.User(
                    match.contractor.id,
                    match.contractor.name
                ),
                paymentState = PAYMENT_STATE.safeValueOf(match.payment_state.rawValue),
                fineState = PAYMENT_STATE.safeValueOf(match.fine_state.rawValue),
                checkoutStartAt = match.checkout_start,
                checkoutEndAt = match.checkout_end,
                // Amount of the first invoice's group, if any
                paidAmount = match.invoices.firstOrNull()?.freelancer_invoice_group?.amount_including_vat
            )
        }

    private fun PlanningMatchFragment.Shift.transform() =
        PlanningMatch.Shift(
            id,
            starts_at,
            ends_at,
            job.transform()
        )

    private fun CurrencyFragment.transform() = Currency(currency, amount)

    /**
     * A job without a category gets an empty category name instead of null.
     */
    private fun PlanningMatchFragment.Job.transform() = Job(category?.name ?: "", client.transform())

    private fun PlanningMatchFragment.Client.transform() = Client(id, name, photo)
}
