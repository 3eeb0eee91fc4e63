/*
 * A shift list item with the application time and a client response time.
 */
package shift.model

import java.time.OffsetDateTime
import shiftlist.ShiftListItem

data class AppliedInformationUIModel(
    val appliedDateTime: OffsetDateTime,
    val clientResponseTime: Int,
) : ShiftListItem()
