/*
 * Models an applicable shift with its pay, its positions and the flexible bounds of its working
 * window. The window getters move startsAt or endsAt by their variation minutes, and Factoring
 * picks a payment term from its flag.
 */
package works.temper.quatavan.core.data.job

import java.time.OffsetDateTime
import kotlin.math.abs

data class ApplicableShift(
    val id: String,
    val startsAt: OffsetDateTime,
    val endsAt: OffsetDateTime,
    val earningsPerHour: EarningsPerHour,
    val openPositions: Int,
    val applicationsCount: Int,
    val isFlexible: Boolean,
    val startTimeEarlierVariation: Int,
    val startTimeLaterVariation: Int,
    val endTimeEarlierVariation: Int,
    val endTimeLaterVariation: Int,
    val cancellationPolicy: Int,
    val factoring: Factoring,
    val isZenleniaMember: Boolean,
    val substituteRequests: List<SubstituteRequest>
) {

    /**
     * The sign of the variation is dropped by abs, so the direction comes only from the property.
     * For example, 09:00 with 30 or -30 gives 08:30. The value is recomputed on each read and is
     * not part of equals.
     */
    val startEarlyTime: OffsetDateTime
        get() = if (startTimeEarlierVariation != 0) this.startsAt.minusMinutes(abs(startTimeEarlierVariation).toLong()) else this.startsAt

    val startLaterTime: OffsetDateTime
        get() = if (startTimeLaterVariation != 0) this.startsAt.plusMinutes(abs(startTimeLaterVariation).toLong()) else this.startsAt

    val endEarlyTime: OffsetDateTime
        get() = if (endTimeEarlierVariation != 0) this.endsAt.minusMinutes(abs(endTimeEarlierVariation).toLong()) else this.endsAt

    /**
     * For example, an endsAt of 17:00 with a variation of 15 gives 17:15.
     */
    val endLaterTime: OffsetDateTime
        get() = if (endTimeLaterVariation != 0) this.endsAt.plusMinutes(abs(endTimeLaterVariation).toLong()) else this.endsAt

    data class SubstituteRequest (
        val id: String,
        val substitution_bonus: Double?,
        val netEarningsPerHour: EarningsPerHour?,
        val estimatedNetEarnings: EstimatedNetEarnings?,
        val contractor: String
    )

    data class EarningsPerHour(
        val currency: String,
        val amount: Double
    )

    data class EstimatedNetEarnings(
        val currency: String,
        val amount: Double
    )

    data class Factoring(
        val factoringAllowed: Boolean,
        private val paymentTermIfFactoringAllowed: Int,
        private val paymentTermIfFactoringNotAllowed: Int
    ) {
        /**
         * Only one of the two private terms can be reached, chosen by factoringAllowed.
         */
        val paymentTerm: Int
            get() = if (factoringAllowed) paymentTermIfFactoringAllowed else paymentTermIfFactoringNotAllowed
    }

}
