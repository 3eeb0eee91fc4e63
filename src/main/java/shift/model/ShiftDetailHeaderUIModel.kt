/*
 * A shift list item with the header data of one match: id, start, end, job, location and optional
 * image.
 */
package shift.model

import java.time.OffsetDateTime
import shiftlist.ShiftListItem

data class ShiftDetailHeaderUIModel(
    val matchId: String,
    val shiftStartTime: OffsetDateTime,
    val shiftEndTime: OffsetDateTime,
    val jobTitle: String,
    val locationName: String,
    val jobImageUrl: String?
) : ShiftListItem()
