/*
 * Supplies ShiftTimeItem with a row's stable id, optional start and end times, and its start-time
 * error state.
 */
package works.temper.designsystem.xml.groupie.items.shifttime

import androidx.annotation.StringRes
import java.time.OffsetDateTime

interface ShiftTimeUIModel {
    val stableId: Long
    val fromTime: OffsetDateTime?
    val untilTime: OffsetDateTime?
    @get:StringRes
    val startTimeError: Int
    val isInvalid: Boolean
}
