/*
 * Converts a match-alerts query response into a list of MatchAlert values. invoke walks the
 * response's alert list and hands each entry to transform. transform copies the fields one to one
 * and fills a default only where the response allows a null.
 */
package works.temper.quatavan.planning.ui.shifts.data

import javax.inject.Inject
import works.temper.core.apollo.GetMatchAlertsQuery
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.logging.TemperLogger

class MatchAlertDataMapper @Inject constructor(
    logger: TemperLogger
) : DataMapper(logger) {
    operator fun invoke(e: GetMatchAlertsQuery.Data): List<MatchAlert> {
        // When the response has no alert list, the result is an empty list rather than null.
        return e.matchAlerts?.map(this::transform) ?: emptyList()
    }

    private fun transform(e: GetMatchAlertsQuery.MatchAlert): MatchAlert {
        return MatchAlert(
            matchId = e.match_id,
            shiftId = e.shift_id,
            image = e.background_image,
            title = e.title,
            actionUrl = e.action_url,
            actionTitle = e.action_title,
            category = e.category ?: "",
            clientName = e.client_name,
            startDate = e.start_date_time,
            endDate = e.end_date_time
        )
    }
}
