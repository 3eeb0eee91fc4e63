/*
 * Holds one alert tied to a shift and a match, with display text, an optional action URL and
 * offset start and end times.
 */
package works.temper.quatavan_planning.ui.shifts.data

import org.threeten.bp.OffsetDateTime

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
