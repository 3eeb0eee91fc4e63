/*
 * Holds the flat display data for one match alert: shift and match ids, text fields, a nullable
 * action URL, and offset-aware start and end times.
 */
package app.shift.model2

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
    val endDate: OffsetDateTime,
)
