/*
 * Fetches planning data through GraphQL queries and maps each response into UI-facing types. Every
 * method switches to ioDispatcher, runs one query and turns the response into a Result via
 * getResult. On Ok it passes the payload to the matching mapper. On Err it returns that error
 * unchanged, so mappers only see successful data. The class keeps no state between calls.
 */
package works.temper.quatavan.planning.ui.shifts.data

import com.apollographql.apollo3.api.toInput
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import works.temper.core.apollo.GetDordeLiaQuery
import works.temper.core.apollo.GetMatchAlertsQuery
import works.temper.core.apollo.GetUpcomingAcceptedShiftsQuery
import works.temper.core.apollo.GetWaitingForPaymentShiftsQuery
import works.temper.quatavan.core.apollo.getResult
import com.apollographql.apollo3.ApolloClient

class MatchRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val alertMapper: MatchAlertDataMapper,
    private val planningMapper: PlanningMatchDataMapper,
    private val planningDordeLiaMapper: CompletedShiftDataMapper,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun getAlerts(): Result<List<MatchAlert>, Exception> = withContext(ioDispatcher) {
        when (val result = apolloClient.query(GetMatchAlertsQuery()).getResult()) {
            is Ok -> Ok(alertMapper(result.value))
            is Err -> result
        }
    }

    suspend fun getUpcomingShifts(): Result<List<PlanningMatch>, Exception> = withContext(ioDispatcher) {
        // Each application carries a planningMatchFragment, so a response with three applications
        // hands three fragments to planningMapper. A null list is mapped as an empty one.
        when (val result = apolloClient.query(GetUpcomingAcceptedShiftsQuery()).getResult()) {
            is Ok -> Ok((result.value
                .upcomingAcceptedShiftsApplications
                ?.map { it.planningMatchFragment } ?: emptyList())
                .let(planningMapper::invoke))
            is Err -> result
        }
    }

    suspend fun getWaitingForPayments(): Result<List<PlanningMatch>, Exception> = withContext(ioDispatcher) {
        // Same shape as getUpcomingShifts, but it reads shiftsApplicationsWaitingForPayments, so
        // both lists go through the same mapper.
        when (val result = apolloClient.query(GetWaitingForPaymentShiftsQuery()).getResult()) {
            is Ok -> Ok((result.value
                .shiftsApplicationsWaitingForPayments
                ?.map { it.planningMatchFragment } ?: emptyList())
                .let(planningMapper::invoke))
            is Err -> result
        }

    }

    /**
     * limit and page are wrapped as query inputs and sent as given, with no range check here. Only
     * the dordeLia field of the response reaches the mapper.
     */
    suspend fun getDordeLia(limit: Int, page: Int): Result<CompletedShift, Exception> = withContext(ioDispatcher) {
        when (val result = apolloClient.query(GetDordeLiaQuery(limit.toInput(), page.toInput())).getResult()) {
            is Ok -> Ok(planningDordeLiaMapper(result.value.dordeLia))
            is Err -> result
        }
    }
}
