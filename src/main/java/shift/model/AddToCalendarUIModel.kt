/*
 * A shift list item holding the times, address, texts, contact and cancellation data used to add a
 * shift to a calendar.
 */
package shift.model

import java.time.OffsetDateTime
import shiftlist.ShiftListItem

data class AddToCalendarUIModel(
    val startMillis: Long,
    val endMillis: Long,
    val address: String?,
    val title: String?,
    val briefing: String?,
    val appearance: String?,
    val contactPersonName: String?,
    val contactPersonPhone: String?,
    val shiftDetailsUrl: String,
    val latestCancellationTime: OffsetDateTime
) : ShiftListItem()
