/*
 * Fetches match alerts and three lists of shift applications (upcoming accepted, waiting for
 * payment, and the list from GetDordeLiaQuery) through Apollo GraphQL queries and turns them into
 * app models. Each method runs one query with execute(), which yields a Result. Only the success
 * value goes through an injected mapper, so a failed query passes its Exception through unchanged.
 */
package works.temper.quatavan_planning.ui.shifts.data

import com.apollographql.apollo.ApolloClient
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import javax.inject.Inject
import works.temper.core.apollo.GetDordeLiaQuery
import works.temper.core.apollo.GetMatchAlertsQuery
import works.temper.core.apollo.GetUpcomingAcceptedShiftsQuery
import works.temper.core.apollo.GetWaitingForPaymentShiftsQuery
import works.temper.core.apollo.execute

class MatchRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val alertMapper: MatchAlertDataMapper,
    private val planningMapper: PlanningMatchDataMapper
) {
    suspend fun getAlerts(): Result<List<MatchAlert>, Exception> {
        // The alert mapper receives the whole query data object rather than a pre-extracted list.
        return apolloClient.query(GetMatchAlertsQuery()).execute().map {
            alertMapper(it)
        }
    }

    suspend fun getUpcomingShifts(): Result<List<PlanningMatch>, Exception> {
        return apolloClient.query(GetUpcomingAcceptedShiftsQuery()).execute().map {
            // orEmpty() turns a null field into an empty list, so the mapper then gets an empty
            // list. Each application is unwrapped to its planningMatchFragment before mapping.
            planningMapper(it.upcomingAcceptedShiftsApplications.orEmpty().map { it.fragments.planningMatchFragment })
        }
    }

    suspend fun getWaitingForPayments(): Result<List<PlanningMatch>, Exception> {
        return apolloClient.query(GetWaitingForPaymentShiftsQuery()).execute().map {
            planningMapper(it.shiftsApplicationsWaitingForPayments.orEmpty().map { it.fragments.planningMatchFragment })
        }
    }

    suspend fun getDordeLia(): Result<List<PlanningMatch>, Exception> {
        return apolloClient.query(GetDordeLiaQuery()).execute().map {
            // The completed-applications field is unwrapped to its fragments and passed to the
            // same planningMapper as the other two lists.
            planningMapper(it.shiftsApplicationsCompleted.map { it.fragments.planningMatchFragment })
        }
    }
}
