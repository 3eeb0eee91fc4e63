package works.temper.quatavan.planning.ui.applications.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.toInput
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import javax.inject.Inject
import works.temper.core.apollo.GetPendingShiftsApplicationsQuery
import works.temper.quatavan.core.apollo.getResult
import works.temper.freeflex.core.exception.CorruptEntityException

class ApplicationsOverviewRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val mapper: ApplicationsOverviewDataMapper,
) {
    /** One page of the worker's pending applications; a response the mapper rejects is an Err. */
    suspend fun getPendingShiftApplications(limit: Int, page: Int): Result<PendingApplication, Exception> =
        try {
            when (val result = apolloClient.query(GetPendingShiftsApplicationsQuery(limit.toInput(), page.toInput())).getResult()) {
                is Ok -> Ok(mapper(result.value.pendingShiftsApplications))
                is Err -> result
            }
        } catch (e: CorruptEntityException) {
            Err(e)
        }
}
