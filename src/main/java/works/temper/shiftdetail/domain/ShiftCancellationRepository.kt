package works.temper.shiftdetail.domain

import com.apollographql.apollo3.ApolloClient
import results.ApiResult
import results.Failure
import results.Success
import works.temper.core.apollo.PostCancelApplicationMutation
import works.temper.quatavan.core.apollo.ApolloCallException
import works.temper.quatavan.core.apollo.ApolloExecutor

/**
 * Cancels the worker's match on a shift (an accepted shift or a pending application) through the
 * postCancelApplication mutation.
 */
class ShiftCancellationRepository(private val apolloClient: ApolloClient) {

    /** Success once the server confirms the cancellation; a refusal is a Failure. */
    suspend fun cancelShift(matchId: String): ApiResult<Boolean> =
        when (val result = ApolloExecutor.execute(apolloClient.mutation(PostCancelApplicationMutation(matchId)))) {
            is Success ->
                if (result.value.cancelShiftApplication) Success(true)
                else Failure(ApolloCallException("Match $matchId was not cancelled"))
            is Failure -> result
        }
}
