/*
 * Fetches one match through an Apollo query and turns the generated reply types into MatchDetail,
 * so no Apollo types reach the screens. The query is run by ApolloExecutor, which yields an
 * ApiResult; only a Success is mapped, and a Failure passes through as it came. The mapping fills
 * server gaps with defaults in some places and keeps nulls in others.
 */
package works.temper.shiftdetail.data

import com.apollographql.apollo3.ApolloClient
import results.ApiResult
import results.Failure
import results.Success
import works.temper.core.apollo.GetMatchDetailsQuery
import works.temper.core.apollo.type.MatchStatus
import works.temper.quatavan.core.apollo.ApolloExecutor

/** Reads the worker's match on a shift, with the shift, job and client, through getMatchDetails. */
class ShiftRepository(private val apolloClient: ApolloClient) {

    /**
     * Only the Success branch is rebuilt; a Failure is returned unchanged, so its exception
     * reaches the caller untouched.
     */
    suspend fun getShiftDetails(matchId: String): ApiResult<MatchDetail> =
        when (val result = ApolloExecutor.execute(apolloClient.query(GetMatchDetailsQuery(matchId)))) {
            is Success -> Success(result.value.match.toMatchDetail())
            is Failure -> result
        }

    /**
     * Copies the reply field by field; the match's estimated earnings keep only the amount, so
     * their currency is dropped here.
     */
    private fun GetMatchDetailsQuery.Match.toMatchDetail() = MatchDetail(
        netEarningsPerHour = MatchDetail.Money(net_earnings_per_hour.currency, net_earnings_per_hour.amount),
        estimatedNetEarnings = estimated_net_earnings.amount,
        cancellationPolicy = cancellation_policy,
        matchCreatedAt = created_at,
        status = when (status) {
            // Each of the five known statuses maps by name; any other value, including one the
            // schema adds later, becomes OTHER through the else branch.
            MatchStatus.APPLIED -> MatchDetail.Status.APPLIED
            MatchStatus.HIRED -> MatchDetail.Status.HIRED
            MatchStatus.REQUESTED_SUBSTITUTE -> MatchDetail.Status.REQUESTED_SUBSTITUTE
            MatchStatus.CANCELLED -> MatchDetail.Status.CANCELLED
            MatchStatus.COMPLETED -> MatchDetail.Status.COMPLETED
            else -> MatchDetail.Status.OTHER
        },
        contract = contract,
        shift = MatchDetail.Shift(
            shiftId = shift.id,
            startTime = shift.starts_at,
            endTime = shift.ends_at,
            substituteInfo = shift.substitute_requests.map {
                // Arguments are positional, in SubstituteInfo's order: hourly net earnings,
                // estimated net earnings, substitute count, link.
                MatchDetail.Shift.SubstituteInfo(
                    MatchDetail.Money(it.net_earnings_per_hour.currency, it.net_earnings_per_hour.amount),
                    MatchDetail.Money(it.estimated_net_earnings.currency, it.estimated_net_earnings.amount),
                    it.possible_substitute_count,
                    it.shareable_substitution_link,
                )
            },
            job = with(shift.job) {
                // Inside with(shift.job) bare names such as id, title, photo and tips are the
                // job's fields, while client is the job's client.
                MatchDetail.Shift.Job(
                    jobId = id,
                    title = title,
                    category = category?.name,
                    description = briefing,
                    photo = photo,
                    clothingRegulations = clothing_regulations.map { it.name },
                    reportAtAddress = report_at_address?.let {
                        // Positional, in Address's order; a missing lat or lon becomes 0.0 on its
                        // own, so a point with only a latitude keeps that latitude and gets
                        // longitude 0.0.
                        MatchDetail.Shift.Job.Address(
                            it.line1, it.line2, it.line3, it.street, it.number, it.number_with_extra, it.zip_code, it.city,
                            MatchDetail.Shift.Job.Location(it.geo.lat ?: 0.0, it.geo.lon ?: 0.0),
                        )
                    },
                    tips = tips,
                    contactPerson = contact_person?.let { MatchDetail.Shift.Job.ContactPerson(it.name, it.phone) },
                    client = MatchDetail.Shift.Job.Client(
                        name = client.name,
                        photo = client.photo,
                        documents = client.documents.map { MatchDetail.Shift.Job.Document(it.sub_type.name, it.download_url) },
                        factoringAllowed = client.factoring_allowed,
                        factoringPaymentTermInDays = client.factoring_payment_term_in_days,
                        clientPaymentTermInDays = client.payment_term ?: 0,
                        averageResponseTime = client.avg_response_time_in_hours ?: 0.0,
                        blockedMinutesBeforeShift = client.blocked_minutes_before_shift,
                    ),
                )
            },
        ),
    )
}
