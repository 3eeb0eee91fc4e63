/*
 * Classifies a checkout span as too short, too long or valid against fixed minute bounds,
 * returning an enum the caller can branch on.
 */
package works.temper.shiftdetail.ui.checkout.utils

import java.time.Duration
import java.time.OffsetDateTime

object ShiftCheckoutUtils {

    private const val MIN_SHIFT_DURATION_IN_MINUTES = 30 // 30 mins
    private const val MAX_SHIFT_DURATION_IN_MINUTES = 1_080 // 18 hours, 1080 mins

    fun isCheckoutDurationValid(
        startDateTime: OffsetDateTime,
        endDateTime: OffsetDateTime
    ): DurationValidation {
        // Minutes are truncated, so 29 min 59 s counts as 29 and is short; an end before the start
        // gives a negative count, which is also short.
        val minutesWorked = Duration
            .between(startDateTime, endDateTime).toMinutes()
        return if (minutesWorked < MIN_SHIFT_DURATION_IN_MINUTES) {
            DurationValidation.DURATION_SHORT
        } else if (minutesWorked > MAX_SHIFT_DURATION_IN_MINUTES) {
            DurationValidation.DURATION_LONG
        } else {
            DurationValidation.VALID
        }
    }

    enum class DurationValidation {
        DURATION_SHORT,
        DURATION_LONG,
        VALID
    }
}
