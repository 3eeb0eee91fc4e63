/*
 * Fetches one page of pending shift applications over GraphQL and returns it as a Result holding a
 * PendingApplication. The query outcome is unwrapped by getResult; success data passes through the
 * injected mapper, while an Err is returned unchanged. A CorruptEntityException raised inside the
 * call becomes an Err instead of escaping.
 */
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

data class ApplicationsOverviewRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val mapper: ApplicationsOverviewDataMapper
) {
    suspend fun getPendingShiftApplications(
        limit: Int,
        page: Int
    ): Result<PendingApplication, Exception> {
        return try {
            val response = when (
                val result = apolloClient.query(
                    GetPendingShiftsApplicationsQuery(
                        limit = limit.toInput(),
                        page = page.toInput()
                    )
                ).getResult()
            ) {
                is Ok -> Ok(mapper.invoke(result.value.pendingShiftsApplications))
                is Err -> result
            }

            response
        } catch (e: CorruptEntityException) {
            Err(CorruptEntityException())
        }

    }
}
