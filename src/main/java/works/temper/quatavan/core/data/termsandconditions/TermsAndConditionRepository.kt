/*
 * Runs two GraphQL operations on the terms and conditions: a mutation that accepts a given id, and
 * a query for the latest version. Both follow the same pattern: execute the Apollo call, turn a
 * Success payload into a TermsAndCondition, pass a Failure on unchanged, then convert it to a
 * Result with toResult. Neither method keeps any state between calls.
 */
package works.temper.quatavan.core.data.termsandconditions

import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Result
import results.Failure
import results.Success
import works.temper.core.apollo.AcceptTermsAndConditionsMutation
import works.temper.core.apollo.LatestTermsAndConditionsQuery
import terms.TermsAndCondition
import javax.inject.Inject
import works.temper.quatavan.core.apollo.execute
import works.temper.quatavan.core.apollo.toResult

class TermsAndConditionRepository @Inject constructor(
    private val apolloClient: ApolloClient
) {
    /**
     * Sends the acceptance for this id. On success only the returned terms' id is kept, wrapped in
     * TermsAndCondition.
     */
    suspend fun acceptTermsAndConditions(termsConditionsId: String): Result<TermsAndCondition, Exception> {
        val response =
            execute(apolloClient.mutation(AcceptTermsAndConditionsMutation(id = termsConditionsId)))

        val mappedResponse = when (response) {
            is Success -> {
                Success(TermsAndCondition(id = response.value.acceptTermsAndConditions.id))
            }

            is Failure -> {
                // The Failure is returned as it is, so the caller receives the original error
                // through toResult.
                response
            }
        }
        return mappedResponse.toResult()
    }

    /**
     * Reads the latest terms (their id and text) instead of changing them.
     */
    suspend fun getLatestTermsAndConditions(): Result<TermsAndCondition, Exception> {
        val response =
            execute(apolloClient.query(LatestTermsAndConditionsQuery()))

        val mappedResponse = when (response) {
            is Success -> {
                // Unlike the accept path, this one also fills contents from the query payload.
                Success(TermsAndCondition(id = response.value.latestTermsAndConditions.id, contents = response.value.latestTermsAndConditions.contents))
            }

            is Failure -> {
                response
            }
        }
        return mappedResponse.toResult()
    }
}
