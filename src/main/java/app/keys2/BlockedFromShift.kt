/*
 * Holds a shift id, its optional start and end times and a blocking reason; equality covers all
 * four.
 */
package app.keys2

import java.time.OffsetDateTime
import works.temper.freeflex.core.domain.shiftapplication.ReasonOfBlockingFromShift

data class BlockedFromShift(
    val shiftId: String,
    val shiftStartTime: OffsetDateTime?,
    val shiftEndTime: OffsetDateTime?,
    val reason: ReasonOfBlockingFromShift
)
