/*
 * Describes one listed shift: its job and times, open positions against the applications count, an
 * optional distance, the hourly rate, booking flags, labels and an optional total-earnings string.
 */
package shifts.model

import java.time.OffsetDateTime

/**
 * Start and end times each carry an earlier and a later variation integer next to isFlexible, and
 * totalEarnings is kept as text rather than a number like hourlyRate.amount.
 */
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
    val shiftLabelList: ArrayList<*>,
    val totalEarnings: String?,
)
