/*
 * Returns a match's net earnings estimate, checking three sources in order: the invoice group's
 * payable amount if there is one, then the hourly rate times the checkout duration, then the
 * planned-hours estimate.
 */
@file:JvmName("MatchModelKt")

package works.temper.quatavan.core.legacymodels.common.v3

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import works.temper.quatavan.core.ext.calculateDiffMinutes

fun MatchModel.calculateEstimatedNetEarnings(): EarningsModel? {
    // A null invoiceGroup, data or amountPayable sends control into the checkout-based fallback.
    return this.invoiceGroup?.data?.amountPayable ?: run {
        // A string without an offset makes parse throw DateTimeParseException instead of yielding
        // null.
        val date: (String) -> OffsetDateTime = {
            OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME.withLocale(Locale.ENGLISH))
        }

        val checkoutStartedAt = this.checkout?.startAt?.let(date)
        val checkoutEndedAt = this.checkout?.endAt?.let(date)

        if (checkoutStartedAt != null && checkoutEndedAt != null) {
            EarningsModel(
                currency = this.netEarningsPerHour.currency,
                amount = (this.netEarningsPerHour.amount * checkoutStartedAt.calculateDiffMinutes(checkoutEndedAt)).toFloat()
            )
        }
        else {
            this.estimatedNetEarningsBasedOnPlannedHours
        }
    }
}
