/*
 * Immutable shift listing holding the job, start and end times, openings, pay and timing
 * flexibility.
 */
package works.temper.quatavan.core.data.shifts

import java.time.OffsetDateTime

data class Shift(
    val id: String,
    val job: Job,
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val openPositions: Int,
    val applicationsCount: Int,
    val distance: Float?,
    val hourlyRate: HourlyRate,
    val isAutoAcceptedWhenApplied: Boolean,
    val isFlexible: Boolean,
    val startTimeEarlierVariation: Int,
    val startTimeLaterVariation: Int,
    val endTimeEarlierVariation: Int,
    val endTimeLaterVariation: Int,
    val cancellationPolicyHours: Int,
) {
    /**
     * Hourly pay amount paired with the currency it is given in.
     */
    data class HourlyRate(
        val currency: String,
        val amount: Double,
    )
}
