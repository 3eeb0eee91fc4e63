/*
 * Fetches one page of pending shift applications through Apollo and maps the response into a
 * PendingApplication result. execute yields a Result, and only its success value goes through the
 * mapper, so errors pass along untouched.
 */
package works.temper.quatavan_planning.ui.applications.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

import javax.inject.Inject

import works.temper.core.apollo.GetPendingShiftsApplicationsQuery
import works.temper.core.apollo.execute
import works.temper.core.exception.CorruptEntityException

data class ApplicationsOverviewRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val mapper: ApplicationsOverviewDataMapper
) {

    suspend fun getPendingShiftApplications(
        limit: Int,
        page: Int
    ): Result<PendingApplication, Exception> {
        return try {
            apolloClient.query(
                GetPendingShiftsApplicationsQuery(
                    limit = Input.optional(limit),
                    page = Input.optional(page)
                )
            )
                .execute()
                .map { mapper(it.pendingShiftsApplications) }
        } catch (e: CorruptEntityException) {
            // A CorruptEntityException from the query or the mapper becomes an Err holding a new
            // instance. Other exception types propagate to the caller.
            Err(CorruptEntityException())
        }
    }
}
