/*
 * Derives a flag for a shift whose start is between now and 24 hours from now and which still has
 * more open positions than applications.
 */
package works.temper.quatavan.core.ext

import java.time.OffsetDateTime
import works.temper.quatavan.core.data.shifts.Shift

val Shift.isHighChance: Boolean
    get() {
        val oneDayFromNow = OffsetDateTime.now().plusDays(1)
        // Both bounds are strict, so a shift that has already started, or that starts at exactly
        // the 24-hour mark, is excluded.
        return OffsetDateTime.now().isBefore(startTime)
                && startTime.isBefore(oneDayFromNow)
                && openPositions > applicationsCount
    }
