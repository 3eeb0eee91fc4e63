/*
 * Immutable value holding one match alert's display fields, its shift and match ids, and its start
 * and end times.
 */
package works.temper.quatavan.planning.ui.shifts.data

import java.time.OffsetDateTime

data class MatchAlert(
    val shiftId: String,
    val matchId: String,
    val image: String,
    val title: String,
    val actionUrl: String?,
    val actionTitle: String,
    val category: String,
    val clientName: String,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime
)
